package app.ui;

/**
 * The root of a project's model tree, of the type "Project": the top-level models are its
 * children, and it reaches the views of the project's diagrams that are open.
 */
public class ProjectModel extends AbstractModelElement {

    public ProjectModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The view of the diagram while its tab is open in the main window; else null. */
    public DiagramView getView(Diagram2 diagram) {
        return DiagramViews.findView(diagram.getId());
    }
}
