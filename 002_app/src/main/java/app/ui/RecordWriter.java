package app.ui;

import java.io.IOException;

/**
 * Writes the values of a record.
 */
public interface RecordWriter {

    /**
     * Writes one int value of the record.
     */
    void writeValue(int value) throws IOException;
}
