package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A record of a sheet as its nodes read it: its bytes (a cell's row, column and format index, then
 * its value from byte 6), its index, and the number formats of the sheet by index.
 */
public class RecordHandle {

    /**
     * The array is kept as given and getData returns that same array, so every holder sees changes
     * made to it.
     */
    private final byte[] data;
    private final int index;
    /**
     * Starts empty; an index with no format set reads as null, the general format.
     */
    private final Map<Integer, String> formats = new HashMap<Integer, String>();

    public RecordHandle(byte[] data, int index) {
        this.data = data;
        this.index = index;
    }

    public byte[] getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    /** The number format of the index ("0.00"); null for the general format. */
    public String getFormat(int formatIndex) {
        return formats.get(Integer.valueOf(formatIndex));
    }

    public void setFormat(int formatIndex, String format) {
        // A later format for the same index replaces the earlier one.
        formats.put(Integer.valueOf(formatIndex), format);
    }
}
