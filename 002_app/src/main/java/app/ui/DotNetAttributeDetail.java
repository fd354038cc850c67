package app.ui;

/**
 * An attribute's .NET code detail (element type "DotNetAttributeCodeDetail"): whether code is
 * generated for it, and its flag (1 on, 0 off).
 */
public class DotNetAttributeDetail extends CodeDetail {

    public DotNetAttributeDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        // Stored under "codeEnabled".
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }

    public int getFlagValue() {
        // Stored under "flagValue"; 1 on, 0 off.
        return getModelPropertyAsInt("flagValue");
    }

    public void setFlagValue(int value) {
        setModelPropertyAsInt("flagValue", value);
    }
}
