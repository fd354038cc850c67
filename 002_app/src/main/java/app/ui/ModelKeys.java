package app.ui;

/**
 * The type names of class model elements as ClassRegistry maps them (beside ModelTypes' names).
 */
public final class ModelKeys {

    public static final String OPERATION = ModelTypes.OPERATION;
    public static final String ATTRIBUTE = ModelTypes.ATTRIBUTE;
    public static final String CLASS_TYPE = ModelTypes.CLASS;
    /**
     * These two have no ModelTypes constant and are spelled out; the others share ModelTypes'
     * values.
     */
    public static final String PACKAGE = "Package";
    public static final String INTERFACE = "Interface";

    private ModelKeys() {
    }
}
