package app.ui;

/**
 * The .NET code detail of a class (model type "DotNetClassCodeDetail"): its visibility, template
 * parameters and modifiers, "sealed" where Java says "final".
 */
public interface DotNetClassCodeDetail {

    /**
     * Visibility as a number.
     */
    int getVisibility();

    void setVisibility(int visibility);

    String getTemplateParameters();

    void setTemplateParameters(String templateParameters);

    /**
     * The .NET name for Java's final.
     */
    boolean isSealed();

    void setSealed(boolean value);

    boolean isStatic();

    void setStatic(boolean value);

    boolean isAbstract();

    void setAbstract(boolean value);
}
