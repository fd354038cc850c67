package app.ui;

/**
 * The model of a control flow (model type ControlFlow): a relationship between two activity
 * nodes' models, whose label is its guard (GuardEditor).
 */
public class FlowStyle extends ModelBinding {

    public FlowStyle(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * The label is the guard itself, so renaming the flow on the diagram changes its guard.
     */
    public String getLabel() {
        return getModelPropertyAsString(GuardEditor.GUARD_KEY);
    }

    /** Sets the flow's guard, as the diagram shows it on the flow's line. */
    public void setLabel(String label) {
        setModelPropertyAsString(GuardEditor.GUARD_KEY, label);
    }
}
