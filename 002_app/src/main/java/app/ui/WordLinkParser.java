package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the links to models that a documentation text holds: each is the address of a model written
 * between two null characters ('\0'), as a copy writes it (PostCopyProcessor.convertDocumentation).
 */
public final class WordLinkParser {

    private WordLinkParser() {
    }

    /**
     * The links of the text, in order: each range runs from its opening null character to its
     * closing one (both inclusive) and names the address between them. Null when there is none.
     */
    public static AddressRange[] findLinks(String text) {
        if (text == null) {
            return null;
        }
        List<AddressRange> ranges = new ArrayList<AddressRange>();
        int start = text.indexOf('\0');
        while (start >= 0) {
            // Searched from after the opening null, so two adjacent nulls still make a link, with
            // an empty address.
            int end = text.indexOf('\0', start + 1);
            if (end < 0) {
                // An opening null with no closing one is ignored.
                break;
            }
            ranges.add(new AddressRange(true, text.substring(start + 1, end), start, end));
            // The next search starts after the closing null, so a closing null never opens a link.
            // E.g. "a\0x\0b\0y\0" gives ranges 1-3 and 5-7.
            start = text.indexOf('\0', end + 1);
        }
        return ranges.isEmpty() ? null : ranges.toArray(new AddressRange[ranges.size()]);
    }
}
