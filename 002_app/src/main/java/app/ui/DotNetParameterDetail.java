package app.ui;

/**
 * A parameter's .NET code detail (element type "DotNetParameterCodeDetail"): whether code is
 * generated for it.
 */
public class DotNetParameterDetail extends CodeDetail {

    public DotNetParameterDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        // Stored under "codeEnabled".
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }
}
