package app.ui;

/**
 * Puts numbers into byte arrays and takes them out again, the high byte first.
 */
final class ByteEncoder {

    private ByteEncoder() {
    }

    /** Writes the low 16 bits of the value at the offset. */
    static void putShort(int value, byte[] data, int offset) {
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }

    /** The unsigned 16-bit value at the offset. */
    static int getShort(byte[] data, int offset) {
        // Masking with 0xff keeps a negative byte from adding sign bits: 0xFF, 0xFE gives 65534.
        return ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
    }
}
