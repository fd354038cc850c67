package app.ui;

/**
 * An operation's Java code detail (element type "JavaOperationCodeDetail"): whether code is
 * generated for it, its kind (constructor, destructor, operator) and its implementation.
 */
public class JavaOperationDetail extends CodeDetail {

    /**
     * The key of the composite property that both the getter and the setter use.
     */
    public static final String IMPLEMENTATION_KEY = "implementation";

    public JavaOperationDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }

    /**
     * Constructor, destructor and operator are separate model properties, each read and written by
     * its own key.
     */
    public boolean isConstructor() {
        return getModelPropertyAsBoolean("constructor");
    }

    public void setConstructor(boolean value) {
        setModelPropertyAsBoolean("constructor", value);
    }

    public boolean isDestructor() {
        return getModelPropertyAsBoolean("destructor");
    }

    public void setDestructor(boolean value) {
        setModelPropertyAsBoolean("destructor", value);
    }

    public boolean isOperator() {
        return getModelPropertyAsBoolean("operator");
    }

    public void setOperator(boolean value) {
        setModelPropertyAsBoolean("operator", value);
    }

    public ImplementationModel getImplementation() {
        // Throws ClassCastException where the stored element is not an ImplementationModel.
        return (ImplementationModel) getModelPropertyAsCompositeMetaModelElement(IMPLEMENTATION_KEY);
    }

    public void setImplementation(ImplementationModel implementation) {
        setModelPropertyAsCompositeMetaModelElement(IMPLEMENTATION_KEY, implementation);
    }
}
