package app.ui;

/**
 * An attribute's Java code detail (element type "JavaAttributeCodeDetail"): whether code is
 * generated for it.
 */
public class JavaAttributeDetail extends CodeDetail {

    public JavaAttributeDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }
}
