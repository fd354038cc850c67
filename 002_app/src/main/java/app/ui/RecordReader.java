package app.ui;

import java.io.IOException;

/**
 * Reads the values of a record.
 */
public interface RecordReader {

    /**
     * Reads the next int value of the record.
     */
    int readValue() throws IOException;

    /** The bytes of the record's payload. */
    byte[] readPayload() throws IOException;

    /** The reader's position: the number of records still to read after this one. */
    int readPosition() throws IOException;
}
