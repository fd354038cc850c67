package app.ui;

/**
 * Encodes a text value of a type: its tag, its length and its characters, one byte each
 * (ProtectedDataEntry's quoted option name). A character above one byte, or a value longer than
 * a length of two bytes holds, does not encode.
 */
public class ValueEncoder {

    private final String value;

    private final BitStringType type;

    private final BitStringType baseType;

    private final int tag;

    private byte[] encoded;

    public ValueEncoder(String value, BitStringType type, BitStringType baseType, int tag) {
        this.value = value;
        this.type = type;
        this.baseType = baseType;
        this.tag = tag;
    }

    public void encode() throws EncodingException {
        int length = value.length();
        // 0xffff (65535) is the most a two-byte length holds.
        if (length > 0xffff) {
            throw new EncodingException("Value too long: " + length);
        }
        // One tag byte, two length bytes written from index 1, then one byte per character; "abc"
        // takes 3 + 3 = 6 bytes.
        byte[] bytes = new byte[3 + length];
        bytes[0] = (byte) tag;
        ByteUtil.writeLength(length, bytes, 1);
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c > 0xff) {
                throw new EncodingException("Cannot encode character " + (int) c + " at " + i);
            }
            bytes[3 + i] = (byte) c;
        }
        // Set only once every character has encoded, so a failed encode leaves the earlier result
        // as it was.
        encoded = bytes;
    }

    /** The encoded value; null before encode succeeds. */
    public byte[] getEncoded() {
        return encoded;
    }
}
