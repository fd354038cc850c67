package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Dotted version numbers compared part by part. */
class VersionComparatorTest {

    @Test
    void equalVersionsCompareAsEqual() {
        // Two entries with the same dotted text, here "1.10", must compare as 0 in either order.
        VersionComparator comparator = new VersionComparator(new VersionTable());
        assertEquals(0, comparator.compare(new VersionEntry("1.10"), new VersionEntry("1.10")));
    }
}
