package app.ui;

/**
 * Gives a value.
 */
interface ValueProvider extends AnnotationValue {

    /**
     * The one required method; every default below treats the provider as a plain single value.
     */
    Object getValue();

    /** The label the value is shown under; a plain value has none. */
    default String getLabel() {
        return null;
    }

    /** The names of the choices the value is one of; a plain value has none. */
    default String getNames() {
        return null;
    }

    /** The value the provider starts from; a plain value has none. */
    default Object getDefaultValue() {
        return null;
    }

    /** The least value allowed; a plain value has no bound. */
    default Object getMinValue() {
        return null;
    }

    /** The values the provider gives: a plain value gives its one value. */
    default Object getValues() {
        // Not a list: a plain provider returns its value itself, unwrapped.
        return getValue();
    }
}
