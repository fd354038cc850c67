package app.ui;

import java.text.DecimalFormat;

/**
 * A number value of a cell: the double in bytes 6 to 13 of its record.
 */
public class NumberValueNode extends RecordNode {

    /**
     * This leaves the contextProvider and report arguments out of the call to the superclass.
     */
    public NumberValueNode(RecordPanel panel, RecordHandle handle, ContextProvider contextProvider, SheetList report,
            RecordDiagram diagram) {
        super(panel, handle, diagram);
    }

    public double getValue() {
        return DoubleReader.readDouble(getRecord().getData(), 6);
    }

    public String getDisplayName() {
        return format(getValue(), null);
    }

    public ValueType getDefaultValue() {
        return ValueType.NUMBER;
    }

    /** The number in the format; in the general format (no ".0" for a whole number) where there is none. */
    static String format(double value, String format) {
        if (format != null) {
            return new DecimalFormat(format).format(value);
        }
        // Whole values under 1e15 in magnitude print as a long, so 3.0 gives "3". Fractions, NaN
        // and larger values go through Double.toString, so 2.5 gives "2.5".
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }
}
