package app.ui;

/** A parameter of an operation of the code: its parameter of the model, its modifiers (final) and annotations. */
public class JavaParameter extends ParameterModel {

    /**
     * 0 until set. These are java.lang.reflect.Modifier bits, with FINAL being 16.
     */
    private int javaModifier;
    private AnnotationSet annotations;

    public JavaParameter(ModelElement2 parameter) {
        super(parameter, null);
    }

    public int getJavaModifier() {
        return javaModifier;
    }

    public void setJavaModifier(int javaModifier) {
        this.javaModifier = javaModifier;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public void setAnnotations(AnnotationSet annotations) {
        this.annotations = annotations;
    }
}
