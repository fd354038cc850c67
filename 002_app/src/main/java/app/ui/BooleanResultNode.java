package app.ui;

/**
 * A formula's true or false result.
 */
public class BooleanResultNode extends RecordNode {

    private final boolean value;

    public BooleanResultNode(RecordPanel panel, ModuleManager moduleManager, boolean value, RecordHandle handle,
            ContextProvider contextProvider, SheetList report, RecordDiagram diagram) {
        // Only the panel, handle and diagram are passed up; the value is kept here.
        super(panel, handle, diagram);
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public String getDisplayName() {
        // Shown in capitals, not in Boolean's own "true"/"false" spelling.
        return value ? "TRUE" : "FALSE";
    }

    public ValueType getDefaultValue() {
        return ValueType.BOOLEAN;
    }
}
