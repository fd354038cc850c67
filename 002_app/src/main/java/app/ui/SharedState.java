package app.ui;

/**
 * State that the whole program shares; SharedStateHolder holds the one instance in use
 * (ModelerSharedState, the modeler's main window).
 */
public interface SharedState {

    DiagramState getDiagramState();

    JumpController getJumpController();

    SelectionImageExporter getExporter();

    ModelingSettings getSettings();
}
