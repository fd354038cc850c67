package app.ui;

/**
 * A true or false value of a cell: byte 8 of its record, 1 for true.
 */
public class FlagValueNode extends RecordNode {

    public FlagValueNode(RecordPanel panel, RecordHandle handle, ContextProvider contextProvider, SheetList report,
            RecordDiagram diagram) {
        super(panel, handle, diagram);
    }

    public boolean getValue() {
        // Byte 8 of the record. Any value but 1 reads as false. A record shorter than 9 bytes
        // throws.
        return getRecord().getData()[8] == 1;
    }

    public String getDisplayName() {
        return getValue() ? "TRUE" : "FALSE";
    }

    public ValueType getDefaultValue() {
        return ValueType.BOOLEAN;
    }
}
