package app.ui;

import java.io.ByteArrayOutputStream;

/**
 * A stream of bits over bytes, the highest bit of a byte first: fields of a few bits are written
 * and read one after another (writeBits, readBits); whole bytes (writeBytes, readBytes) start at
 * the next byte.
 */
public class BitBuffer {

    private final ByteArrayOutputStream out;
    private final byte[] in;
    private int current;
    private int bitCount;
    private int readPos;

    /** A buffer to write to. */
    public BitBuffer() {
        out = new ByteArrayOutputStream();
        in = null;
    }

    /** A buffer that reads the bytes. */
    public BitBuffer(byte[] bytes) {
        out = null;
        in = bytes;
    }

    /** Writes the lowest bits of the value, the highest of them first. */
    public void writeBits(int value, int bits) {
        for (int i = bits - 1; i >= 0; i--) {
            // Bits are taken from the top of the field down; for example, writeBits(5, 3) writes
            // 1, 0, 1.
            current = (current << 1) | ((value >>> i) & 1);
            bitCount++;
            // A byte is written as soon as 8 bits have gathered; leftover bits wait in current.
            if (bitCount == 8) {
                out.write(current);
                current = 0;
                bitCount = 0;
            }
        }
    }

    /** Writes the bytes, from the next whole byte on. */
    public void writeBytes(byte[] bytes) {
        // A partial byte is padded with zero bits first, so the bytes start on a byte boundary.
        flushBits();
        out.write(bytes, 0, bytes.length);
    }

    /** Reads a field of the bits, as a signed number where asked (its highest bit the sign). */
    public int readBits(int bits, boolean signed) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            if (bitCount == 0) {
                // Reading past the end of the array throws ArrayIndexOutOfBoundsException.
                current = in[readPos++] & 0xff;
                bitCount = 8;
            }
            bitCount--;
            value = (value << 1) | ((current >>> bitCount) & 1);
        }
        // For a signed field of fewer than 32 bits with its top bit set, the value is brought
        // below zero; for example, 3 bits 101 give 5 - 8 = -3. A 32-bit field is already signed as
        // an int.
        if (signed && bits > 0 && bits < 32 && (value & (1 << (bits - 1))) != 0) {
            value -= 1 << bits;
        }
        return value;
    }

    /** Fills the array with the bytes that follow, from the next whole byte on. */
    public void readBytes(byte[] bytes) {
        // The rest of a partly read byte is dropped, so reading continues at the next whole byte.
        bitCount = 0;
        System.arraycopy(in, readPos, bytes, 0, bytes.length);
        readPos += bytes.length;
    }

    /** The bytes written, a field not filled up to a whole byte padded with 0 bits. */
    public byte[] toByteArray() {
        flushBits();
        return out.toByteArray();
    }

    private void flushBits() {
        if (bitCount > 0) {
            // The leftover bits are shifted to the top of the byte; for example, 1011 becomes
            // 10110000 (0xB0).
            out.write(current << (8 - bitCount));
            current = 0;
            bitCount = 0;
        }
    }
}
