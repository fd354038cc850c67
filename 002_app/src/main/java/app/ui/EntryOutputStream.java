package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes the data of a DataEntry: on close the bytes written become its data (overwrite), or are
 * added after the data it held; its header's size follows.
 */
public class EntryOutputStream extends ByteArrayOutputStream {

    private final DataEntry entry;
    private boolean closed;

    public EntryOutputStream(DataEntry entry, boolean overwrite) throws IOException {
        this.entry = entry;
        // When appending, the old data is copied in first, so close stores the old bytes followed
        // by the new ones.
        if (!overwrite && entry.getData() != null) {
            write(entry.getData());
        }
    }

    @Override
    public void close() throws IOException {
        // close may be called more than once; only the first call stores the data.
        if (!closed) {
            closed = true;
            entry.setData(toByteArray());
            // The length follows the bytes stored, e.g. 10 old bytes plus 5 written gives 15.
            entry.setLength(size());
        }
        super.close();
    }
}
