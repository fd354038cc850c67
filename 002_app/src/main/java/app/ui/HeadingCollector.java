package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The headings found in an outline, in the order they were found (OutlineNumbering). */
public class HeadingCollector {

    /**
     * Kept in the order found; the last entry is the heading found most recently.
     */
    private final List<HeadingStyle> styles = new ArrayList<HeadingStyle>();

    public void add(HeadingStyle style) {
        styles.add(style);
    }

    public boolean isEmpty() {
        return styles.isEmpty();
    }

    /** The heading found last; null while none is. */
    public HeadingStyle getLast() {
        return styles.isEmpty() ? null : styles.get(styles.size() - 1);
    }

    public HeadingStyle[] getStyles() {
        // A new array in found order; a later add does not change an array already returned.
        return styles.toArray(new HeadingStyle[styles.size()]);
    }
}
