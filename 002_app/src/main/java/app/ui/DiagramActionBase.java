package app.ui;

/**
 * An action that creates a diagram of one type in the open project and shows it, as File › New
 * Diagram's actions do (DiagramTypeAction): off where the product's edition does not have the type.
 */
public class DiagramActionBase extends DiagramTypeAction {

    private static final long serialVersionUID = 1L;

    public DiagramActionBase(String diagramType, boolean featureEnabled, String label, char mnemonic,
            String iconPath) {
        super(diagramType, featureEnabled, label, mnemonic, iconPath);
    }

    /** An action run on a given diagram rather than from a menu (RequirementGridDiagramAction): it has no type of its own. */
    protected DiagramActionBase() {
        // This constructor gives no type, leaves the action on, and uses an empty label, a space
        // mnemonic and no icon.
        super(null, true, "", ' ', null);
    }

    /**
     * Runs the action on a diagram of a project: the diagram is opened in its tab where the main
     * window shows its project. True where the diagram is one of the modeler's own.
     */
    public boolean execute(com.vp.plugin.diagram.IDiagramUIModel diagram, ProjectContext projectContext,
            com.vp.plugin.model.IProject project, ActionContext context) {
        // Any other diagram model is left alone and reported as not handled.
        if (!(diagram instanceof DiagramUIModelAdapter)) {
            return false;
        }
        Diagram2 model = ((DiagramUIModelAdapter) diagram).getModel();
        ProjectRepository repository = model.getProjectRepository();
        // A diagram with no repository is not opened, yet it still counts as handled.
        if (repository != null) {
            repository.openDiagram(model);
        }
        return true;
    }
}
