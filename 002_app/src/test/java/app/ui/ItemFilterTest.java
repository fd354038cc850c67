package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;
import org.junit.jupiter.api.Test;

/** ItemFilter hides items of locked elements and collapses runs of one group. */
class ItemFilterTest {

    @Test
    void hidesLockedAndDropsRepeatedGroup() {
        ActivityNode locked = new ActivityNode("Class");
        locked.setLocked(true);
        // first and sameGroup share group "g1", and first is locked. Of the three items two are
        // kept, and the locked one is marked hidden.
        ListItem2 first = new ListItem2('b', 'A', "shape", "g1", locked);
        ListItem2 sameGroup = new ListItem2('b', 'U', "shape", "g1", new ActivityNode("Class"));
        ListItem2 other = new ListItem2('b', 'A', "shape", "g2", new ActivityNode("Class"));

        Vector kept = new ItemFilter(new ItemRules()).filter(new ListItem2[] {first, sameGroup, other});

        assertEquals(2, kept.size());
        assertTrue(first.isHidden());
        assertFalse(other.isHidden());
    }
}
