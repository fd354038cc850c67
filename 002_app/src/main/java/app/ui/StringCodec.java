package app.ui;

/**
 * Writes text into byte arrays as two bytes a character, low byte first.
 */
public final class StringCodec {

    private StringCodec() {
    }

    /** Writes the characters of the text from the offset on, two bytes each. */
    public static void writeChars(String text, byte[] data, int offset) {
        for (int i = 0; i < text.length(); i++) {
            // Character i lands at offset + 2 * i, so the array needs offset + 2 * length bytes.
            ByteUtil.writeShort(text.charAt(i), data, offset + 2 * i);
        }
    }
}
