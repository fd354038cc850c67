package app.ui;

import java.text.DecimalFormat;

/**
 * A formula's number result, shown in its number format (the general format where it has none).
 */
public class NumberResultNode extends RecordNode {

    /**
     * Final: the result is fixed, and only its format can change.
     */
    private final double value;
    private String format;

    public NumberResultNode(RecordPanel panel, ModuleManager moduleManager, double value, RecordHandle handle,
            ContextProvider contextProvider, SheetList report, RecordDiagram diagram) {
        super(panel, handle, diagram);
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getDisplayName() {
        // The format is null until setFormat is called, and it is handed to NumberValueNode.format
        // as it is.
        return NumberValueNode.format(value, format);
    }

    public ValueType getDefaultValue() {
        return ValueType.NUMBER;
    }
}
