package app.ui;

/**
 * A variable of a process (Diagram2.getVariables): its name, its type (TYPE_STRING, TYPE_INT or
 * TYPE_FLOAT) and its default value, null for none. BpmnExporter writes it as a bpva:variable.
 */
public class Variable implements NamedChild {

    /**
     * Type codes are plain ints; the constructor takes any int without checking it.
     */
    public static final int TYPE_STRING = 0;
    public static final int TYPE_INT = 1;
    public static final int TYPE_FLOAT = 2;

    private final String name;
    private final int type;
    /**
     * Null means no default value.
     */
    private final String defaultValue;

    public Variable(String name, int type, String defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
