package app.ui;

/**
 * A child of a model's child list that refers to a diagram, a shape or a model (its reference) and
 * may have a diagram as its target, by id or address.
 */
public class ChildSlot extends GenericModelElement {

    /**
     * The id or address of a diagram, shape or model; null until set.
     */
    private String reference;
    /**
     * A diagram id or address; null where the slot has no target.
     */
    private String target;

    public ChildSlot(ElementType2 elementType) {
        super(elementType);
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
