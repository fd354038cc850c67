package app.ui;

import java.io.IOException;

/**
 * Reads a record of its type from a debug stream.
 */
public interface RecordFactory {

    /**
     * Builds one record from the reader; a stream that cannot be read raises an IOException.
     */
    DebugRecord read(int recordNumber, RecordReader reader, int recordSize) throws IOException;
}
