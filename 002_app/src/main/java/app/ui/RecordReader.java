package app.ui;

import java.io.IOException;

/**
 * Reads the values of a record.
 */
public interface RecordReader {

    int readValue() throws IOException;
}
