package app.ui;

/**
 * An attribute of the model as code is written from it (FieldDeclarationWriter): its name, its type
 * (the name of the element it refers to, or the type written as text), its visibility and the
 * element it belongs to, read from the attribute given.
 */
public abstract class AttributeBase {

    /** The visibility numbers of the model ("visibility": 1 public, 2 private, 3 protected, 4 package). */
    private static final int PUBLIC = 1;
    private static final int PRIVATE = 2;
    /**
     * There is no constant for 4 (package), so such an attribute makes isPublic, isProtected and
     * isPrivate all false.
     */
    private static final int PROTECTED = 3;

    private AttributeModel attribute;

    /**
     * Must be called before any getter, since they all read the attribute and fail on null.
     */
    public void setAttribute(AttributeModel attribute) {
        this.attribute = attribute;
    }

    public String getName() {
        return attribute.getName();
    }

    public String getType() {
        ModelElement2 type = attribute.getType();
        // A type element wins; the text is used only when no element is set.
        return type != null ? type.getName() : attribute.getModelPropertyAsString("type");
    }

    public boolean isPublic() {
        return attribute.getModelPropertyAsInt("visibility") == PUBLIC;
    }

    public boolean isProtected() {
        return attribute.getModelPropertyAsInt("visibility") == PROTECTED;
    }

    public boolean isPrivate() {
        return attribute.getModelPropertyAsInt("visibility") == PRIVATE;
    }

    /** The element the attribute belongs to (its class). */
    public ModelElement2 getOwnerElement() {
        return attribute.getParent();
    }
}
