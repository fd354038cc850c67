package app.ui;

/**
 * What invokes the action of a subject (SubjectFactory): the model element acted on, the region it
 * is shown in, and the subject's kind letter.
 */
public class ActionInvoker {

    final ModelElement2 element;

    final RegionProxy source;

    final char kind;

    /**
     * Package-private, and every field is fixed once made.
     */
    ActionInvoker(ModelElement2 element, RegionProxy source, char kind) {
        this.element = element;
        this.source = source;
        this.kind = kind;
    }
}
