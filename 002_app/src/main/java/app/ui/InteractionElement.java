package app.ui;

/**
 * A combined fragment of an interaction (type CombinedFragment): its interaction operands are its
 * children, and the lifelines it covers are held in its "covered" list.
 */
public class InteractionElement extends GenericModelElement {

    /** The key of the lifelines the fragment covers. */
    public static final String COVERED_KEY = "covered";

    public InteractionElement(ElementType2 elementType) {
        super(elementType);
    }

    /** The lifelines the fragment covers. */
    public ElementCollection getCoveredRef() {
        // The cast expects the "covered" property to hold an ElementCollection; any other value
        // throws ClassCastException.
        return (ElementCollection) getModelPropertyAsMetaModelElementCollection(COVERED_KEY);
    }

    /** The key of the fragment's operator code. */
    public static final String OPERATOR_KEY = "interactionOperator";

    /** The lifelines the fragment covers (its "covered" list). */
    public ElementCollection getLifelines() {
        // Returns what getCoveredRef returns, the same collection object.
        return getCoveredRef();
    }

    public void setKind(InteractionOperatorKind kind) {
        // Only the operator's int code is stored under "interactionOperator"; a null kind throws
        // NullPointerException.
        setModelPropertyAsInt(OPERATOR_KEY, kind.value);
    }
}
