package app.ui;

import java.io.ByteArrayInputStream;

/**
 * Reads the data of a DataEntry as it is when the stream is opened (none where it has none).
 */
public class EntryInputStream extends ByteArrayInputStream {

    public EntryInputStream(DataEntry entry) {
        // Null data gives an empty stream rather than an error.
        super(entry.getData() == null ? new byte[0] : entry.getData());
    }
}
