package app.ui;

/**
 * What an action runs in: the source that started it (a component, a diagram, or null) and the
 * project's context.
 */
public class ActionContext {

    private final Object source;
    private final ProjectContext projectContext;

    public ActionContext(Object source, ProjectContext projectContext) {
        this.source = source;
        this.projectContext = projectContext;
    }

    public Object getSource() {
        return source;
    }

    public ProjectContext getProjectContext() {
        return projectContext;
    }

    /** The messages selected in the source where it is a diagram's view; none for another source. */
    public ConnectorEnd[] getElements() {
        java.util.List<ConnectorEnd> messages = new java.util.ArrayList<ConnectorEnd>();
        // Any other source gives an empty array, never null.
        if (source instanceof DiagramView) {
            DiagramElement[] selection = ((DiagramView) source).getSelection();
            for (int i = 0; i < selection.length; i++) {
                // Only messages are kept, in selection order; other selected elements are skipped.
                if (ConnectorEnd.isMessage(selection[i])) {
                    messages.add(new ConnectorEnd(selection[i]));
                }
            }
        }
        return messages.toArray(new ConnectorEnd[messages.size()]);
    }
}
