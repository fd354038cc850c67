package app.ui;

/**
 * How a parameter takes a value: with or without one, and whether it may be left out.
 */
public final class ParameterDirection {

    public static final ParameterDirection WITH_VALUE = new ParameterDirection("with value");
    public static final ParameterDirection WITHOUT_VALUE = new ParameterDirection("without value");
    public static final ParameterDirection OPTIONAL_WITH_VALUE = new ParameterDirection("optional with value");
    public static final ParameterDirection OPTIONAL_WITHOUT_VALUE = new ParameterDirection("optional without value");

    private final String name;

    /**
     * Private, so these four constants are the only instances and == compares them.
     */
    private ParameterDirection(String name) {
        this.name = name;
    }

    /**
     * Returns the name given at construction, for example "optional with value".
     */
    public String toString() {
        return name;
    }
}
