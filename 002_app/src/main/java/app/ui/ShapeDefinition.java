package app.ui;

/**
 * A custom shape of a diagram template, defined by Java classes (ShapeDefinitionPanel): its name
 * and description, the classes of its renderer and model and the classes they need besides
 * (assist classes), each by its name; ShapeInstaller puts the class files in place.
 */
public class ShapeDefinition implements ShapeAtom {

    /**
     * Final: the info is made with the definition and edited in place, never replaced.
     */
    private final DefinitionInfo info = new DefinitionInfo();
    private String rendererClassName;
    private String modelClassName;
    /**
     * Null until set; the array is kept as given, so changing it later changes the definition.
     */
    private String[] assistClassNames;

    public DefinitionInfo getInfo() {
        return info;
    }

    public String getRendererClassName() {
        return rendererClassName;
    }

    public void setRendererClassName(String rendererClassName) {
        this.rendererClassName = rendererClassName;
    }

    public String getModelClassName() {
        return modelClassName;
    }

    public void setModelClassName(String modelClassName) {
        this.modelClassName = modelClassName;
    }

    public String[] getAssistClassNames() {
        return assistClassNames;
    }

    public void setAssistClassNames(String[] assistClassNames) {
        this.assistClassNames = assistClassNames;
    }
}
