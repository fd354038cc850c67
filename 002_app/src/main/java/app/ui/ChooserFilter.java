package app.ui;

/**
 * The diagrams a chooser's customizer may offer: those of the project open in the frame, of the
 * types given (null: any type).
 */
public class ChooserFilter {

    private final ProjectFrame frame;
    private final DiagramTypeFilter types;

    public ChooserFilter(ProjectFrame frame, String[] types) {
        this.frame = frame;
        this.types = new DiagramTypeFilter(types);
    }

    public boolean accept(Diagram2 diagram) {
        // The project is looked up on every call, so the filter follows whatever project the frame
        // has open now.
        Project2 project = frame.getCurrentProject();
        // Diagrams are matched by repository identity, not by name.
        return project != null && diagram.getModelRepository() == project.getModelRepository()
                && types.accept(diagram);
    }
}
