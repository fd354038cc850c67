package app.ui;

/**
 * Reads the values of one diagram node from its stored node (ActivityNodeBase.fromModel): element
 * references resolve through the project's read format.
 */
public class ModelReader implements ModelSource {

    private final ReadFormat format;

    public ModelReader(ReadFormat format) {
        this.format = format;
    }

    public ReadFormat getFormat() {
        return format;
    }

    /** The element a stored reference names; null where it does not resolve. */
    ModelElement2 resolve(Object value) throws LoadException {
        // Resolving is left entirely to the read format; a failure comes back as LoadException.
        return format.resolve(value);
    }
}
