/*
 * A debug record that holds one int mode and is also the factory that reads such records. read
 * builds a new record from one value taken from the reader. write emits that single value, and
 * toString adds it on an indented line below the base text.
 */
package app.ui;

import java.io.IOException;

/**
 * Mode record (type 0x0011).
 */
public class ModeRecord extends DebugRecord implements RecordFactory {
    private int mode;


    ModeRecord() {
        super(17, 1);
    }

    public ModeRecord(int mode) {
        this();
        this.mode = mode;
    }


    public DebugRecord read(int recordNumber, RecordReader reader, int recordSize)
            throws IOException {
        return new ModeRecord(reader.readValue());
    }

    public void write(int recordNumber, RecordWriter writer)
            throws IOException {
        writer.writeValue(mode);
        return;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString()).append("\n");
        sb.append("  ").append("mode: ").append(mode);
        return sb.toString();
    }
}
