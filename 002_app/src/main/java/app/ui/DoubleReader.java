package app.ui;

/**
 * Reads an IEEE double stored low byte first, as a sheet's records hold numbers.
 */
public final class DoubleReader {

    private DoubleReader() {
    }

    public static double readDouble(byte[] bytes, int offset) {
        long bits = 0;
        // Runs from byte 7 down, so byte offset+7 ends highest; the array needs offset+8 bytes.
        for (int i = 7; i >= 0; i--) {
            // Masking keeps a negative byte from spreading its sign over the high bits.
            bits = bits << 8 | (bytes[offset + i] & 0xffL);
        }
        return Double.longBitsToDouble(bits);
    }
}
