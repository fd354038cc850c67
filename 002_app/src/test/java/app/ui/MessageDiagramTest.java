package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A message's signature options are stored only where they are not off, read back, copied,
 * compared with the stored node as changes that can be reverted, and offered by key.
 */
class MessageDiagramTest {

    static class Message extends MessageDiagram {
    }

    @Test
    void theOptionsAreStoredLoadedCopiedAndCompared() throws Exception {
        Project2 project = new Project2();
        Message message = new Message();
        ModelNode plain = message.toModelNode(new PersistenceFormat(project));
        // A fresh message has every option off, so nothing is written for folded.
        assertNull(plain.getAttribute(MessageDiagram.FOLDED_KEY));

        message.setFolded(true);
        message.setIntProperty(MessageDiagram.SHOW_ARGUMENTS_KEY, MessageDiagram.ARGUMENTS_TWO);
        ModelNode stored = message.toModelNode(new PersistenceFormat(project));
        // Show parameter names was never set, so it stays off and is left out of the node.
        assertNull(stored.getAttribute(MessageDiagram.SHOW_PARAMETER_NAMES_KEY));

        Message loaded = new Message();
        loaded.load(stored, new DiagramLoadContext(project.getModelRepository()));
        assertTrue(loaded.getBooleanProperty(MessageDiagram.FOLDED_KEY));
        assertEquals(2, loaded.getShowArguments());
        // An option missing from the node reads back as 0.
        assertEquals(0, loaded.getShowParameterNames());

        // The copy carries both options that are on.
        Message copy = (Message) loaded.copy(new CopyContext(), project.getModelRepository(), true);
        assertTrue(copy.isFolded());
        assertEquals(2, copy.getIntProperty(MessageDiagram.SHOW_ARGUMENTS_KEY));

        loaded.setShowArguments(MessageDiagram.ARGUMENTS_ONE);
        ChangeSet changes = new ChangeSet();
        // Folded matches the stored node, so only the changed show arguments value is collected.
        loaded.collectChanges(stored, changes, null);
        assertEquals(1, changes.getChanges().size());
        AttributeChange change = changes.find(MessageDiagram.SHOW_ARGUMENTS_KEY);
        // 'u' marks a changed value, with new value 1 and old value 2. Reverting puts back the
        // stored 2.
        assertEquals('u', change.getKind());
        assertEquals(1, change.getNewValue());
        assertEquals(2, change.getOldValue());
        change.getHandler().revert(loaded);
        assertEquals(2, loaded.getShowArguments());

        ChangeSet added = new ChangeSet();
        // With no stored node, each option that is on counts as added ('a'): folded and show
        // arguments, hence 2.
        loaded.collectChanges(null, added, null);
        assertEquals(2, added.getChanges().size());
        assertEquals('a', added.find(MessageDiagram.FOLDED_KEY).getKind());

        List keys = new ArrayList();
        loaded.collectProperties(keys);
        // Four keys are offered although only two options are on, so keys that are off are offered
        // too.
        assertEquals(4, keys.size());
        // An unknown key is refused rather than stored.
        assertThrows(IllegalArgumentException.class, () -> loaded.setIntProperty("unknown", 1));
        assertFalse(new Message().isFolded());
    }
}
