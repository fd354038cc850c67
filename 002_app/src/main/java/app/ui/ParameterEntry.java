package app.ui;

/**
 * A parameter as the code declares it (its name and type), which ModelSynchronizer matches to the
 * parameters of the model's operation.
 */
public class ParameterEntry {

    /**
     * The parameter's name as the code declares it. ParameterMatcher matches by it.
     */
    private final String name;

    /**
     * Null where the code declares no type. ParameterLink then keeps the model parameter's type.
     */
    private final String type;

    public ParameterEntry(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /** The declared type, or null where the code gives none. */
    public String getType() {
        return type;
    }
}
