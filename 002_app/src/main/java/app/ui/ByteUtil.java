package app.ui;

/**
 * Reads and writes numbers in byte arrays, low byte first (the order of the binary messages and
 * records the program exchanges): a short, pair or length takes two bytes, an int four.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** Writes the low two bytes of the value at the offset, low byte first. */
    public static void writeShort(int value, byte[] data, int offset) {
        data[offset] = (byte) value;
        // Bits above the low 16 are dropped: 0x12345 writes 0x45, 0x23.
        data[offset + 1] = (byte) (value >>> 8);
    }

    /** Writes a pair of bytes (a short: flags or a length), low byte first. */
    public static void writePair(int value, byte[] data, int offset) {
        writeShort(value, data, offset);
    }

    /** Writes a length of two bytes, low byte first. */
    public static void writeLength(int length, byte[] data, int offset) {
        writeShort(length, data, offset);
    }

    /** Writes the four bytes of the value at the offset, low byte first. */
    public static void writeInt(int value, byte[] data, int offset) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }

    /** The unsigned short of the two bytes, the low one first. */
    public static int readShort(byte low, byte high) {
        // The masks stop sign extension. Low 0x34, high 0x12 gives 0x1234; 0xFF, 0xFF gives 65535,
        // not -1. Shifts bind tighter than |.
        return (low & 0xff) | (high & 0xff) << 8;
    }

    /** The unsigned pair of the two bytes, the low one first. */
    public static int readPair(byte low, byte high) {
        return readShort(low, high);
    }

    /** The int of the four bytes, the lowest one first. */
    public static int readInt(byte b0, byte b1, byte b2, byte b3) {
        // The top byte lands in the sign bit, so the result can be negative: four 0xFF bytes give
        // -1.
        return (b0 & 0xff) | (b1 & 0xff) << 8 | (b2 & 0xff) << 16 | (b3 & 0xff) << 24;
    }
}
