package app.ui;

/**
 * The flow of an annotation: the ids of the diagrams at its ends. Its "from" and "to" properties
 * are not taken over by a copy of the element they refer to.
 */
public interface AnnotationModelFlow {

    /**
     * Both ends are diagram ids as text, not element references.
     */
    String getFromId();

    void setFromId(String id);

    String getToId();

    void setToId(String id);
}
