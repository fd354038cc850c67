package app.ui;

/**
 * An attribute of a class: its type (an element, or a type written as text), initial value and
 * stereotypes.
 */
public class AttributeModel extends ModelLink {

    public AttributeModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The element the type refers to, or null where it is written as text. */
    public ModelElement2 getType() {
        return getModelPropertyAsMetaModelElement("type");
    }

    public String getInitialValue() {
        return getModelPropertyAsString("initialValue");
    }

    /**
     * getDefaultValue and getValue both read "initialValue", so the three always agree.
     */
    public String getDefaultValue() {
        return getInitialValue();
    }

    public String getValue() {
        return getInitialValue();
    }

    /** The element the attribute belongs to, where it is one that holds attributes; else null. */
    public AttributeOwner getOwner() {
        ModelElement2 parent = getParent();
        return parent instanceof AttributeOwner ? (AttributeOwner) parent : null;
    }

    public ModelElementList getStereotypes() {
        // Casts the stored collection; one that is not a ModelElementList throws
        // ClassCastException.
        return (ModelElementList) getModelPropertyAsMetaModelElementCollection("stereotypes");
    }
    public JavaAttributeDetail getJavaDetail() {
        // Casts the composite "javaDetail"; a stored element of another type throws
        // ClassCastException.
        return (JavaAttributeDetail) getModelPropertyAsCompositeMetaModelElement("javaDetail");
    }

    public void setJavaDetail(JavaAttributeDetail detail) {
        setModelPropertyAsCompositeMetaModelElement("javaDetail", detail);
    }
    public DotNetAttributeDetail getDotNetDetail() {
        return (DotNetAttributeDetail) getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
    }

    public void setDotNetDetail(DotNetAttributeDetail detail) {
        setModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail", detail);
    }

    /** The attribute's language-independent code detail ("codeDetail"); null where it has none. */
    public CodeDetail getCodeDetail() {
        ModelElement2 detail = getModelPropertyAsCompositeMetaModelElement("codeDetail");
        // Null also where the stored detail is not a CodeDetail.
        return detail instanceof CodeDetail ? (CodeDetail) detail : null;
    }

    /** Makes the detail the attribute's code detail ("codeDetail"). */
    public void setCodeDetail(AttributeCodeDetail detail) {
        // The detail is stored as a ModelElement2; one that is not throws ClassCastException.
        setModelPropertyAsCompositeMetaModelElement("codeDetail", (ModelElement2) detail);
    }

    /** The attribute's ORM details (its column); null before they are made. */
    public AttributeDetail getAttributeDetail() {
        // Unlike the code details, "ormDetail" is read as a plain reference, not a composite
        // element.
        ModelElement2 detail = getModelPropertyAsMetaModelElement("ormDetail");
        return detail instanceof AttributeDetail ? (AttributeDetail) detail : null;
    }

    public void setAttributeDetail(AttributeDetail detail) {
        setModelPropertyAsMetaModelElement("ormDetail", detail);
    }
}
