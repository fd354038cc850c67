package app.ui;

/**
 * The shared state of the modeler's main window (SharedStateHolder, set as the modeler starts):
 * what the IDE integrations' commands work on.
 */
public class ModelerSharedState implements SharedState {

    /**
     * Each part is created once with the state and never replaced, so every getter call returns
     * the same instance.
     */
    private final DiagramState diagramState = new DiagramState();

    private final JumpController jumpController = new JumpController();

    private final SelectionImageExporter exporter = new SelectionImageExporter();

    private final ModelingSettings settings = new ModelingSettings();

    public DiagramState getDiagramState() {
        return diagramState;
    }

    public JumpController getJumpController() {
        return jumpController;
    }

    public SelectionImageExporter getExporter() {
        return exporter;
    }

    public ModelingSettings getSettings() {
        return settings;
    }
}
