package app.ui;

/**
 * The names of model elements as the model's own checks compare them.
 */
public final class ModelNames {

    private ModelNames() {
    }

    /** The element's name; null where the element has none. */
    public static String getName(ModelElement2 element) {
        return element.getName();
    }
}
