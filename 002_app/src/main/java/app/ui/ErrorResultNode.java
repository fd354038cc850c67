package app.ui;

/**
 * A formula's error result, shown as the sheet shows its code (#DIV/0!, #N/A, ...).
 */
public class ErrorResultNode extends RecordNode {

    private final byte code;

    /**
     * The module manager, context provider and report are not kept. Only the code is stored beyond
     * what the base takes.
     */
    public ErrorResultNode(RecordPanel panel, ModuleManager moduleManager, byte code, RecordHandle handle,
            ContextProvider contextProvider, SheetList report, RecordDiagram diagram) {
        super(panel, handle, diagram);
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getDisplayName() {
        // CodeValueNode turns the stored code into the shown text.
        return CodeValueNode.errorText(code);
    }

    public ValueType getDefaultValue() {
        return ValueType.ERROR;
    }
}
