package app.ui;

/** The value of a single-value annotation (@DiscriminatorValue("A")): a text (StringValue) or another value. */
public interface AnnotationValue {

    /**
     * AnnotationSet turns this into text with toString; null means no value.
     */
    Object getValue();
}
