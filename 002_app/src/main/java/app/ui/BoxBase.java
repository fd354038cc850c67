package app.ui;

/**
 * A record of a binary stream (SoundBox): its type and version, and the size of its body, which
 * the record's header holds. computeSize works the size out before writeBody writes the header
 * and the body; readBody reads the header (so the size) and the body back.
 */
public abstract class BoxBase implements Cloneable {

    private final int type;
    private final int version;
    /** The size of the body, in bytes. */
    protected int size;

    protected BoxBase(int type, int version) {
        this.type = type;
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    /** The record's name: that of its kind. */
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies shallowly: fields referring to objects are shared with the copy.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, since the class implements Cloneable.
            throw new InternalError(e.toString());
        }
    }

    /** True for a record of the same kind, type and version (subclasses compare their fields). */
    @Override
    public boolean equals(Object obj) {
        // The check uses getClass, not instanceof, so a subclass record never equals one of its
        // parent class.
        return obj != null && obj.getClass() == getClass() && ((BoxBase) obj).type == type
                && ((BoxBase) obj).version == version;
    }

    @Override
    public int hashCode() {
        // Equal records share type and version, so their hashes match; type 2, version 1 gives 63.
        return type * 31 + version;
    }

    /** Starts the size of the body from nothing; subclasses add their fields. */
    int computeSize(BitBuffer buf) {
        // Reset, so a second toBytes does not add onto the last count.
        size = 0;
        return size;
    }

    /** Writes the header: the size of the body (computeSize first), 32 bits. */
    void writeBody(BitBuffer buf) {
        // The field is written as it stands, so computeSize must have set it first.
        buf.writeBits(size, 32);
    }

    /** Reads the header: the size of the body. */
    void readBody(BitBuffer buf) {
        size = buf.readBits(32, false);
    }

    /** The record as text, its fields shown where indent is above 0. */
    public abstract void appendTo(StringBuffer result, int indent);

    public String toString() {
        StringBuffer text = new StringBuffer();
        appendTo(text, 1);
        return text.toString();
    }

    /** The record written: its header and body. */
    public byte[] toBytes() {
        BitBuffer buf = new BitBuffer();
        // Must precede writeBody, whose header holds the size this sets.
        computeSize(buf);
        writeBody(buf);
        return buf.toByteArray();
    }
}
