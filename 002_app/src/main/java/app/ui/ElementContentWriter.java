package app.ui;

/**
 * A report content writer bound to one pane of elements and the project they belong to
 * (DiagramEditorAdapter.createTool): what is written goes into the writer's parts as for any
 * report.
 */
public class ElementContentWriter extends ContentWriter2 {

    /**
     * Both are stored as given, without checks. This class only hands them back through the
     * getters.
     */
    private final ElementPane pane;
    private final ProjectContext context;

    public ElementContentWriter(ElementPane pane, ProjectContext context) {
        this.pane = pane;
        this.context = context;
    }

    public ElementPane getPane() {
        return pane;
    }

    public ProjectContext getContext() {
        return context;
    }
}
