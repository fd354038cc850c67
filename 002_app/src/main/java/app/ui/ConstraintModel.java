package app.ui;

/**
 * A constraint (type ConstraintElement): a named rule whose text is its specification. An element
 * that may have constraints lists them in its "constraints" property; the element that a new
 * constraint was made for owns it as a child (ConstraintPanel).
 */
public class ConstraintModel extends GenericModelElement {

    public static final String TYPE = "ConstraintElement";

    /**
     * The property name under which the specification text is stored.
     */
    public static final String SPECIFICATION_KEY = "specification";

    public ConstraintModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getSpecification() {
        // The lists show this text in braces after the name.
        return getModelPropertyAsString(SPECIFICATION_KEY);
    }

    public void setSpecification(String specification) {
        setModelPropertyAsString(SPECIFICATION_KEY, specification);
    }
}
