package app.ui;

/** The guard of an interaction operand (model type InteractionConstraint): its condition as text. */
public class InteractionConstraintModel extends GenericModelElement {

    /** The key of the condition's text. */
    public static final String SPECIFICATION_KEY = "specification";

    public InteractionConstraintModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getText() {
        // The condition is kept in the element's string property under SPECIFICATION_KEY, not in a
        // field.
        return getModelPropertyAsString(SPECIFICATION_KEY);
    }

    public void setText(String text) {
        setModelPropertyAsString(SPECIFICATION_KEY, text);
    }
}
