package app.ui;

/**
 * The header of a storage entry (DataEntry): its name, how its data is packed (the method, 8 for
 * deflated), its flag bits, the version that wrote it and the size of its data.
 */
public class EntryHeader {

    /**
     * Only the name is fixed; the other values are set after construction.
     */
    private final String name;
    /**
     * 8 for deflated; 0 until set.
     */
    private short method;
    private int flagBits;
    private int versionNumber;
    /**
     * The data size in bytes; 0 until setSize is called.
     */
    private long size;

    public EntryHeader(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public short getMethod() {
        return method;
    }

    public void setMethod(short method) {
        this.method = method;
    }

    public int getFlagBits() {
        return flagBits;
    }

    public void setFlagBits(int flagBits) {
        this.flagBits = flagBits;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    /** The size of the entry's data, in bytes. */
    public long getSizeValue() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
