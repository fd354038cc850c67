package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that writes values bit by bit, highest bit first, packing them into bytes.
 */
public class BitOutputStream extends BaseFilterOutputStream
    implements FinishableOutput
{
    // Instance fields
    private int bitBuffer = 0;
    /**
     * Counts the free bit positions left in the current byte, from 8 down to 0; 0 means no partial
     * byte is pending.
     */
    private int bitCount = 0;

    // Constructors

    public BitOutputStream(OutputStream out)
    {
        super(out);
    }

    // Public methods
    
    public void write(int b)
        throws IOException
    {
        super.write(b);
    }

    public void finish()
        throws IOException
    {
        flushBuffered();
        if(out instanceof FinishableOutput)
            ((FinishableOutput) out).finish();
    }

    public void close()
        throws IOException
    {
        finish();
        super.close();
    }

    // Protected methods
    
    /**
     * Flushes the bit buffer and notifies its output
     * stream via its own implementation of the write(int b)
     * method.
     */
    protected void flushBuffered()
        throws IOException
    {
        if (this.bitCount == 0) {
            return;
        }
        // A partial byte is written with its unused low bits set to zero.
        write(this.bitBuffer);
        this.bitBuffer = 0;
        this.bitCount = 0;
    }

    public void flushBits()
        throws IOException
    {
        flushBuffered();
    }

    public void writeBit(boolean bit)
        throws IOException
    {
        writeBitField(bit ? 1 : 0, 1);
    }

    public void writeBits(
            long value,
            int valueLen)
        throws IOException
    {
        // Mark value as positive
        long masked = value & 0x7fffffffffffffffL;
        // Set value sign bit, if value
        // is negative
        if (value < 0) {
            // A negative value gets its top field bit set; for -1 with valueLen 4, the masked bits
            // stay 1111.
            masked |= (1L << (valueLen - 1));
        }
        writeBitField(masked, valueLen);
    }
    
    public void writeFloat(
            float value,
            int valueLen)
        throws IOException
    {
        if (valueLen == 0) {
            return;
        }
        // Mult value by 2^16, then truncate
        writeBits((long) (value * 65536.0f), valueLen);
    }

    public void writeBitField(
            long value,
            int valueLen)
        throws IOException
    {
        if (valueLen == 0) {
            return;
        }
        // A fresh byte starts with 8 free positions.
        if (this.bitCount == 0)
            this.bitCount = 8;
        for (int i = valueLen; i > 0;) {
            while ((this.bitCount > 0) && (i > 0)) {
                // Get next highest bit for value
                long bit = value & (1L << (i - 1));
                // Shift the bit to its position
                // in bitBuffer
                long bitShiftLen = this.bitCount - i;
                if (bitShiftLen < 0) {
                    bit >>= -bitShiftLen;
                }
                else {
                    bit <<= bitShiftLen;
                }
                this.bitBuffer |= bit;
                i--;
                this.bitCount--;
            }
            // Check whether bit buffer is filled
            if (this.bitCount == 0) {
                write(this.bitBuffer);
                this.bitBuffer = 0;
                // A new byte is opened only while bits remain, so a field that ends exactly on a
                // byte boundary leaves nothing pending.
                if (i > 0)
                    this.bitCount = 8;
            }
        }
    }

    // Public static methods
    
    /**
     * This function gives the size of bit positions needed
     * to store the signed integer part of a float value,
     * plus 16 bit positions for the fractional part.
     */
    public static int floatBitLength(float value)
    {
        // For example, 3.7 truncates to 3, which takes 2 bits, plus 1 sign bit and 16 fraction
        // bits, giving 19.
        return bitLength((int) value, true) + 16;
    }
    
    /**
     * This function gives the size of bit positions needed
     * to represent a signed long value in a bit buffer.
     */
    public static int longBitLength(long value)
    {
        return bitLength(value, value < 0);
    }

    // Helper methods
    
    public static int bitLength(
            long value,
            boolean signed)
    {
        // Math.abs(Long.MIN_VALUE) stays negative, so that input gives a length of 1.
        value = Math.abs(value);
        int result = 1;
        // Determine maximum needed bit length
        long cmpVal = 1;
        // Finds the smallest result with 2^result greater than value; for example, value 5 gives
        // 3, and 0 or 1 gives 1.
        for (; result <= 64; result++) {
            // Multiply cmpVal by 2
            cmpVal <<= 1;
            // Stop once the comparison value
            // exceeds the value
            if (cmpVal > value) {
                break;
            }
        }
        // Reserve one more bit for the sign
        if (signed) {
            return ++result;
        }
        return result;
    }
}
