package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A swimlane's partition header (PartitionHeaderElement) keeps its orientation through a save and
 * a load, and through a copy; only a vertical header stores it.
 */
class PartitionHeaderTest {

    @Test
    void aVerticalHeaderIsSavedLoadedAndCopiedAsVertical() throws Exception {
        Project2 project = new Project2();
        PartitionHeader header = (PartitionHeader) SchemaRegistry.getInstance().create("ActivityPartitionHeader");
        // A new header is horizontal, and that default is not written out.
        assertTrue(header.isHorizontal());
        assertNull(header.writeContent(new PersistenceFormat(project)).getProperty(PartitionHeaderElement.horizontalKey));

        // Only an explicit false is stored, so a reader can tell a vertical header apart.
        header.setPropertyAsBoolean(PartitionHeaderElement.horizontalKey, false);
        ModelNode stored = header.writeContent(new PersistenceFormat(project));
        assertFalse(stored.getProperty(PartitionHeaderElement.horizontalKey).asBoolean());

        PartitionHeader loaded = new PartitionHeader();
        loaded.readContent(stored, new ReadFormat(project.getModelRepository()), null);
        assertFalse(loaded.getPropertyAsBoolean(PartitionHeaderElement.horizontalKey));

        PartitionHeaderElement copy = (PartitionHeaderElement) loaded.copyElement(new CopyContext(), null, true);
        assertFalse(copy.isHorizontal());
        ConnectorEnd2[] ends = copy.getEnds();
        // The copy's last end carries the horizontal key.
        assertEquals(PartitionHeaderElement.horizontalKey, ends[ends.length - 1].getKey());
    }
}
