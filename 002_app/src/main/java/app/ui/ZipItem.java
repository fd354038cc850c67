package app.ui;

/**
 * One named entry of a ZipArchive: its path in the archive and its bytes.
 */
public class ZipItem {

    private final String name;
    private final byte[] bytes;

    public ZipItem(String name, byte[] bytes) {
        this.name = name;
        // The array is kept as given, not copied; changes the caller makes to it show through
        // getBytes and getContent.
        this.bytes = bytes;
    }

    public String getName() {
        return name;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** The entry's bytes (getBytes). */
    public byte[] getContent() {
        return bytes;
    }
}
