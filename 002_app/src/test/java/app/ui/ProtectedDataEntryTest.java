package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A protected data entry's content: its header, then a 16-byte block with the encoded quoted
 * option name's length at 14 and the name after it; a name that will not encode gives "ERROR".
 */
class ProtectedDataEntryTest {

    private static ProtectedDataEntry entry(String optionName) {
        LabelProvider source = new LabelProvider() {
            public String getLabel() {
                return "Source";
            }
        };
        return new ProtectedDataEntry(new EntryHandle(source, new EntrySchema(new BitStringType(3)), optionName,
                new byte[20]));
    }

    /**
     * Reads the option after the 20-byte header and the 16-byte block: a 3, a two-byte length,
     * then that many bytes as ISO-8859-1.
     */
    private static String option(byte[] content) {
        int at = 20 + 16;
        assertEquals(3, content[at]);
        int length = ByteUtil.readShort(content[at + 1], content[at + 2]);
        return new String(Arrays.copyOfRange(content, at + 3, at + 3 + length), StandardCharsets.ISO_8859_1);
    }

    @Test
    void theContentHoldsTheQuotedOptionName() {
        ProtectedDataEntry entry = entry("opt");
        assertEquals("Source", entry.getLabel());
        byte[] content = entry.getContent();
        // The quoted name "opt" is 5 bytes, so the content is 20 + 16 + 3 + 5 = 44 bytes in all.
        assertEquals(20 + 16 + 3 + 5, content.length);
        // The length at 14 counts the 3 bytes before the name plus the name: 3 + 5 = 8.
        assertEquals(8, ByteUtil.readShort(content[20 + 14], content[20 + 15]));
        assertEquals(2, content[20 + 8]);
        assertEquals((byte) 0xff, content[12]);
        assertEquals((byte) 0xff, content[13]);
        assertEquals("\"opt\"", option(content));
    }

    @Test
    void aNameThatWillNotEncodeGivesError() {
        // U+4E00 has no form in ISO-8859-1, the charset the helper reads names with.
        assertEquals("\"ERROR\"", option(entry("\u4e00").getContent()));
    }
}
