package app.ui;

import java.io.IOException;

/**
 * A record of a debug stream: its type and the version of its layout, and the values it writes.
 */
public abstract class DebugRecord {

    /**
     * Type and version are fixed at construction by the subclass.
     */
    private final int type;

    private final int version;

    protected DebugRecord(int type, int version) {
        this.type = type;
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    /** Writes the record's values. */
    public abstract void write(int recordNumber, RecordWriter writer) throws IOException;

    public String toString() {
        // Names the concrete class, type and version, but not the record's values.
        return getClass().getName() + " type: " + type + " version: " + version;
    }
}
