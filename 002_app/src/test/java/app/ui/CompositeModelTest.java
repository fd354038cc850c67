package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A composite model opens its children in order and hides them in reverse, finds a child in its
 * model's node and adds it, and its default controller describes it.
 */
class CompositeModelTest {

    /**
     * A leaf Part only logs, while "whole" goes through CompositeModel so its children are
     * notified.
     */
    static class Part extends CompositeModel {
        final String name;
        final List<String> log;

        Part(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        public void notifyOpened() {
            if (name.equals("whole")) {
                super.notifyOpened();
            } else {
                log.add("open " + name);
            }
        }

        public void notifyHidden() {
            if (name.equals("whole")) {
                super.notifyHidden();
            } else {
                log.add("hide " + name);
            }
        }
    }

    @Test
    void opensInOrderHidesInReverseAndFindsChildrenInItsModel() {
        List<String> log = new ArrayList<String>();
        Part whole = new Part("whole", log);
        Part a = new Part("a", log);
        Part b = new Part("b", log);
        whole.addChild(a);
        whole.addChild(b);
        // A child becomes active when it is added.
        assertTrue(a.isActive());

        whole.notifyOpened();
        whole.notifyHidden();
        // Children are hidden in the reverse of the order they were opened.
        assertEquals(java.util.Arrays.asList("open a", "open b", "hide b", "hide a"), log);

        Part c = new Part("c", log);
        ModelNode node = new ModelNode();
        // c sits only in the model's node and was never added with addChild, yet findChild and
        // lastChild reach it.
        node.setChildren(new Object[] {c}, false);
        whole.setModel(new ModelIndex(null, node, null));
        assertSame(c, whole.findChild(c));
        assertSame(c, whole.lastChild());
        // An unknown child gives null rather than an exception.
        assertNull(whole.findChild("none"));

        whole.removeChild(a);
        // A removed child becomes inactive.
        assertFalse(a.isActive());
        whole.setActive(true);
        // describe gives the class name, the mode, the child count and the active state. Two
        // children remain after a was removed.
        assertEquals(Part.class.getName() + "[ascending, 2 children, active]", whole.describe());
        // toggleMode switches ascending to descending.
        whole.toggleMode();
        assertEquals(Part.class.getName() + "[descending, 2 children, active]", whole.describe());
    }
}
