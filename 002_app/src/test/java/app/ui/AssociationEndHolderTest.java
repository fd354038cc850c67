package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * AssociationEndHolder (no job of its own yet): an end added with updateOther leaves the holder
 * that listed it, and removing it from a holder that no longer holds it leaves its link alone.
 */
class AssociationEndHolderTest {

    private static AssociationEndHolder holder() {
        ElementOwner owner = new ElementOwner() {
            public void idChanged() {
            }

            public void parentChanged(PropertyChangeEvent event) {
            }
        };
        // The owner callbacks and the trailing lambda do nothing; only the end bookkeeping is
        // under test.
        return new AssociationEndHolder(owner, null, new HashMap(), (h, context, creators, visitor) -> { }, null);
    }

    @Test
    void anEndMovesToTheHolderItIsAddedTo() {
        AssociationEndHolder first = holder();
        AssociationEndHolder second = holder();
        AssociationEnd end = new AssociationEnd();
        first.addFirstEnd(end, true);
        // Adding with updateOther moves the end: the first holder drops it and the end points to
        // the second.
        second.addFirstEnd(end, true);
        assertEquals(0, first.countFirstEnds());
        assertEquals(1, second.countFirstEnds());
        assertSame(second, end.getFirstHolder());

        // Removing from a holder that no longer holds the end leaves its link to the second
        // holder.
        first.removeFirstEnd(end, true);
        assertSame(second, end.getFirstHolder());
        // Clearing the link from the end's side also takes it out of the second holder, and only
        // its first ends.
        end.setFirstHolder(null, true);
        assertEquals(0, second.countFirstEnds());
        assertNull(end.getFirstHolder());
        assertEquals(0, second.countSecondEnds());
    }
}
