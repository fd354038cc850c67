package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

/** ElementDelegate picks the node of a sheet's record from its value bytes and its flags. */
class ElementDelegateTest {

    @Test
    void theRecordBytesChooseTheResultOrValueNode() {
        // Byte 14 set to 8 makes the record alternate; with tag 2 the extra byte picks the error
        // value shown.
        RecordHandle result = new RecordHandle(record(2, 0x07, true), 4);
        ElementDelegate error = new ElementDelegate(null, null, result, null, null, null, null);
        assertTrue(error.isAlternate());
        assertEquals("#DIV/0!", error.getDelegate().getDisplayName());

        RecordHandle number = new RecordHandle(number(2.5, true), 3);
        // Format 3 gets the pattern 0.00, so 2.5 shows as 2.50.
        number.setFormat(3, "0.00");
        assertEquals("2.50", new ElementDelegate(null, null, number, null, null, null, null).getDelegate().getDisplayName());

        // Tag 1 with a nonzero extra byte shows as TRUE.
        ElementDelegate flag = new ElementDelegate(null, null, new RecordHandle(record(1, 1, false), 0), null, null, null, null);
        assertFalse(flag.isAlternate());
        assertEquals("TRUE", flag.getDelegate().getDisplayName());
        // A whole number with no format shows with no decimals: 42, not 42.0.
        assertEquals("42", new ElementDelegate(null, null, new RecordHandle(number(42, false), 0), null, null, null, null)
                .getDelegate().getDisplayName());
        // Tag 0 gives a text node.
        assertTrue(new ElementDelegate(null, null, new RecordHandle(record(0, 0, false), 0), null, null, null, null)
                .getDelegate() instanceof TextValueNode);
        // with an initial value, a tag of 3 is a number
        assertTrue(new ElementDelegate(null, null, new RecordHandle(record(3, 0, false), 0), null, null,
                ElementDelegate.nullValue, null, null).getDelegate() instanceof NumberValueNode);

        // the wrapper itself is never shown
        assertThrows(AssertionError.class, () -> error.getDisplayName());
    }

    /** A record with the tag in byte 6, the extra value in byte 8 and bytes 12-13 set to -1. */
    private static byte[] record(int tag, int extra, boolean alternate) {
        byte[] bytes = new byte[16];
        bytes[6] = (byte) tag;
        bytes[8] = (byte) extra;
        bytes[12] = -1;
        bytes[13] = -1;
        // 8 in byte 14 is the flag that isAlternate reads.
        bytes[14] = (byte) (alternate ? 8 : 0);
        return bytes;
    }

    private static byte[] number(double value, boolean alternate) {
        byte[] bytes = new byte[16];
        // The eight bytes of the double fill bytes 6 to 13 little-endian, over the tag, the extra
        // byte and bytes 12-13 of a non-number record.
        ByteBuffer.wrap(bytes, 6, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value);
        bytes[14] = (byte) (alternate ? 8 : 0);
        return bytes;
    }
}
