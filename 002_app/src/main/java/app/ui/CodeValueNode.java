package app.ui;

/**
 * An error value of a cell: the code in byte 8 of its record, shown as the sheet shows it.
 */
public class CodeValueNode extends RecordNode {

    public CodeValueNode(RecordPanel panel, RecordHandle handle, ContextProvider contextProvider, SheetList report,
            RecordDiagram diagram) {
        super(panel, handle, diagram);
    }

    public byte getCode() {
        // Byte 8 of the record data. A record shorter than 9 bytes throws
        // ArrayIndexOutOfBoundsException.
        return getRecord().getData()[8];
    }

    public String getDisplayName() {
        return errorText(getCode());
    }

    public ValueType getDefaultValue() {
        return ValueType.ERROR;
    }

    /** The text of a sheet's error code; "#ERR" followed by the code for an unknown one. */
    static String errorText(byte code) {
        // The codes are matched as signed bytes. Any other code, e.g. 0x05, gives "#ERR5", and a
        // negative one gives e.g. "#ERR-3".
        switch (code) {
        case 0x00:
            return "#NULL!";
        case 0x07:
            return "#DIV/0!";
        case 0x0F:
            return "#VALUE!";
        case 0x17:
            return "#REF!";
        case 0x1D:
            return "#NAME?";
        case 0x24:
            return "#NUM!";
        case 0x2A:
            return "#N/A";
        default:
            return "#ERR" + code;
        }
    }
}
