package app.ui;

/** A single-value annotation of the code (@DiscriminatorValue("A")): the type it names and its value. */
public class AnnotationMember implements AnnotationElement {

    private final InheritanceRef type;
    private AnnotationValue value;

    public AnnotationMember(InheritanceRef type, AnnotationValue value) {
        this.type = type;
        this.value = value;
    }

    public InheritanceRef getType() {
        return type;
    }

    public AnnotationValue getValue() {
        return value;
    }

    /**
     * May be replaced or set to null; AnnotationSet.getAnnotationValue then returns null.
     */
    public void setValue(AnnotationValue value) {
        this.value = value;
    }
}
