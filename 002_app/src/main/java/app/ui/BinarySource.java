package app.ui;

/**
 * A record read from a binary record stream: its type and version from its frame, and the bytes
 * it carries.
 */
public interface BinarySource {

    int getType();

    int getVersion();

    /**
     * These are the record's bytes without the 6-byte frame.
     */
    byte[] getBytes();
}
