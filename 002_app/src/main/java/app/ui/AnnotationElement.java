package app.ui;

/** An annotation of a piece of code, by the type it names (an Annotation with its attributes, or an AnnotationMember with one value). */
public interface AnnotationElement {

    /**
     * May be null; AnnotationSet then matches this element against no type.
     */
    InheritanceRef getType();
}
