package app.ui;

/** The element a flow-of-events pane describes (its use case), as the texts' menu asks about it. */
public class DescriptionController {

    private final DescriptionPane pane;

    DescriptionController(DescriptionPane pane) {
        this.pane = pane;
    }

    /** The use case; null where the pane belongs to no editor. */
    public ModelElement2 getModel() {
        return pane.editor == null ? null : pane.editor.getDiagram();
    }

    /** True where the context is about an element other than the described one, and the pane may be changed. */
    public boolean canExtend(DiagramContext context) {
        ModelElement2 main = context == null ? null : context.getMainElement();
        // False for a null context or one without a main element, for the use case itself, and
        // where the pane may not be edited.
        return main != null && main != getModel() && pane.isEditingAllowed();
    }
}
