package app.ui;

/**
 * An operand of a combined fragment (model type InteractionOperand): its guard and the messages
 * that run inside it.
 */
public class InteractionOperandElement extends GenericModelElement {

    public static final String GUARD_KEY = "guard";
    public static final String MESSAGES_KEY = "messages";

    public InteractionOperandElement(ElementType2 elementType) {
        super(elementType);
    }

    public InteractionConstraintModel getConstraint() {
        // The guard is kept as a composite property; the cast expects an
        // InteractionConstraintModel.
        return (InteractionConstraintModel) getModelPropertyAsCompositeMetaModelElement(GUARD_KEY);
    }

    public void setConstraint(InteractionConstraintModel constraint) {
        setModelPropertyAsCompositeMetaModelElement(GUARD_KEY, constraint);
    }

    /** The messages inside the operand. */
    public ElementCollection getLines() {
        // Any value under "messages" other than an ElementCollection throws ClassCastException.
        return (ElementCollection) getModelPropertyAsMetaModelElementCollection(MESSAGES_KEY);
    }
}
