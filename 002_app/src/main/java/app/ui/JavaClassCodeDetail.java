package app.ui;

/**
 * The Java code detail of a class (model type "JavaClassCodeDetail"): its visibility, template
 * parameters and modifiers.
 */
public interface JavaClassCodeDetail {

    int getVisibility();

    void setVisibility(int visibility);

    String getTemplateParameters();

    void setTemplateParameters(String templateParameters);

    /**
     * Final, static and abstract are each a flag of their own with their own setter.
     */
    boolean isFinal();

    void setFinal(boolean value);

    boolean isStatic();

    void setStatic(boolean value);

    boolean isAbstract();

    void setAbstract(boolean value);
}
