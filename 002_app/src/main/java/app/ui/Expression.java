package app.ui;

/** An expression of a process: a name and a default value, either may use ${...} variables. */
public class Expression {

    private final String name;
    /**
     * Kept as written; any ${...} variables in it are not resolved here.
     */
    private final String defaultValue;

    public Expression(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
