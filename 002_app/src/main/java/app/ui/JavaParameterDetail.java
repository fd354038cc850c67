package app.ui;

/**
 * A parameter's Java code detail (element type "JavaParameterCodeDetail"): whether code is
 * generated for it, and its flag.
 */
public class JavaParameterDetail extends CodeDetail {

    public JavaParameterDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }

    /**
     * Kept as the model property "flagged", apart from "codeEnabled".
     */
    public boolean isFlagged() {
        return getModelPropertyAsBoolean("flagged");
    }

    public void setFlagged(boolean flagged) {
        setModelPropertyAsBoolean("flagged", flagged);
    }
}
