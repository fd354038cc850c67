package app.ui;

/** A piece of code whose annotations say how it is mapped (an entity's class). */
public class MappingSource {

    private final AnnotationSet annotations;

    public MappingSource(AnnotationSet annotations) {
        // Kept as given, null too; getAnnotations returns the same object.
        this.annotations = annotations;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }
}
