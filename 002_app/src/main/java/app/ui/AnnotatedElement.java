package app.ui;

/**
 * An element with annotations linked to it (ModelElementWrapper2).
 */
public interface AnnotatedElement {

    AnnotationSet getLinkedAnnotations();

    /**
     * Replaces the whole set; single annotations are added through the set itself.
     */
    void setLinkedAnnotations(AnnotationSet annotations);
}
