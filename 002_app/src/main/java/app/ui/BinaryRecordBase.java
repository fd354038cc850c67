package app.ui;

/**
 * A record of a binary record stream: read from a BinarySource, or made new with a record type,
 * a version and a kind code. encode frames the record's bytes: its type and version (a byte
 * each), the length of the bytes (four bytes, low byte first), then the bytes.
 */
public abstract class BinaryRecordBase {

    /** The size of the frame before the record's bytes. */
    public static final int FRAME_SIZE = 6;

    private final BinarySource source;

    private final int type;

    private int version;

    private int kindCode;

    /** A record read from the source. */
    protected BinaryRecordBase(BinarySource source) {
        this.source = source;
        // Type and version come from the source's frame, not from the bytes.
        this.type = source.getType();
        this.version = source.getVersion();
        // This calls an overridable method from the constructor, so an override runs before the
        // subclass's own fields are set.
        this.kindCode = readKind();
    }

    /** A new record of the type. */
    protected BinaryRecordBase(int type) {
        // A new record has version 0 and kind code 0 until writeVersion and writeKindCode set
        // them. readKind and readBytes are only for records read from a source.
        this.source = null;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public int getKindCode() {
        return kindCode;
    }

    /** The kind code a record read from its source begins with (0 for no bytes). */
    protected int readKind() {
        byte[] bytes = source.getBytes();
        // The mask gives the range 0 to 255; for example, a first byte of 0x90 reads as 144, not
        // as -112.
        return bytes == null || bytes.length == 0 ? 0 : bytes[0] & 0xff;
    }

    /** A copy of the bytes of a record read from its source. */
    protected byte[] readBytes() {
        byte[] bytes = source.getBytes();
        // The clone keeps the caller's changes out of the source's array; a null array reads as
        // empty.
        return bytes == null ? new byte[0] : bytes.clone();
    }

    protected void writeVersion(int version) {
        this.version = version;
    }

    protected void writeKindCode(int code) {
        this.kindCode = code;
    }

    /** The record's bytes in its frame. */
    protected byte[] encode(byte[] bytes) {
        byte[] framed = new byte[FRAME_SIZE + bytes.length];
        // Only the low 8 bits of type and version are written; for example, type 300 becomes 44.
        framed[0] = (byte) type;
        framed[1] = (byte) version;
        // The length fills indices 2 to 5; for example, 2 bytes make an 8-byte frame.
        ByteUtil.writeInt(bytes.length, framed, 2);
        System.arraycopy(bytes, 0, framed, FRAME_SIZE, bytes.length);
        return framed;
    }
}
