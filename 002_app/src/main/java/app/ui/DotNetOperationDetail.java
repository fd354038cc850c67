package app.ui;

/**
 * An operation's .NET (or C++, element type "CPPOperationCodeDetail") code detail (element type
 * "DotNetOperationCodeDetail"): whether code is generated for it, its flags, its kind (0 function,
 * 1 constructor, 2 destructor, 3 operator) and its implementation.
 */
public class DotNetOperationDetail extends CodeDetail {

    /**
     * The key both getImplementation and setImplementation use.
     */
    public static final String IMPLEMENTATION_KEY = "implementation";

    public DotNetOperationDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }

    public boolean isFlagged() {
        return getModelPropertyAsBoolean("flagged");
    }

    public void setFlagged(boolean flagged) {
        setModelPropertyAsBoolean("flagged", flagged);
    }

    /**
     * Read from "set"; no setter for it is declared here.
     */
    public boolean isSet() {
        return getModelPropertyAsBoolean("set");
    }

    /**
     * 0 function, 1 constructor, 2 destructor, 3 operator.
     */
    public int getKind() {
        return getModelPropertyAsInt("kind");
    }

    public void setKind(int kind) {
        setModelPropertyAsInt("kind", kind);
    }

    public void setBitOption(boolean value) {
        setModelPropertyAsBoolean("bitOption", value);
    }

    public void setExtra(boolean value) {
        setModelPropertyAsBoolean("extra", value);
    }

    public ImplementationModel getImplementation() {
        // A stored element of another type throws ClassCastException.
        return (ImplementationModel) getModelPropertyAsCompositeMetaModelElement(IMPLEMENTATION_KEY);
    }

    public void setImplementation(ImplementationModel implementation) {
        setModelPropertyAsCompositeMetaModelElement(IMPLEMENTATION_KEY, implementation);
    }
}
