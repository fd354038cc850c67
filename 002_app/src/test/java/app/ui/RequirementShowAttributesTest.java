package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * A requirement shape's show-attributes style (RequirementDiagramBase) goes through the shape's
 * save, load, copy and compare with its stored node.
 */
class RequirementShowAttributesTest {

    /**
     * Concrete subclass only so that the base can be instantiated. Nothing is overridden.
     */
    static class RequirementShape extends RequirementDiagramBase {
    }

    @Test
    void theStyleIsSavedLoadedCopiedAndCompared() throws Exception {
        Project2 project = new Project2();
        RequirementShape shape = new RequirementShape();
        shape.setIntProperty(RequirementDiagramBase.SHOW_ATTRIBUTES, 2);
        // The stored node is the baseline both for loading and for the comparison below.
        ModelNode stored = shape.writeContent(new PersistenceFormat(project));
        RequirementShape loaded = new RequirementShape();
        loaded.readContent(stored, new ReadFormat(project.getModelRepository()), null);
        assertEquals(2, loaded.getShowAttributes());
        RequirementShape copy = (RequirementShape) loaded.copyElement(new CopyContext(), null, true);
        assertEquals(2, copy.getIntProperty(RequirementDiagramBase.SHOW_ATTRIBUTES));

        copy.setShowAttributes(1);
        ChangeList changes = new ChangeList();
        // Compared with the stored node, the copy gives exactly one update ('u') from 2 to 1.
        copy.appendChanges(stored, changes, null);
        assertEquals(1, changes.size());
        assertEquals('u', changes.get(0).getChangeType());
        assertEquals(1, changes.get(0).getNewValue());
        assertEquals(2, changes.get(0).getOldValue());

        changes.clear();
        // With no stored node and the default style, there is no change to report.
        new RequirementShape().appendChanges(null, changes, null);
        assertEquals(0, changes.size());
        // The default style is not written to the stored node.
        assertNull(new RequirementShape().writeContent(new PersistenceFormat(project)).getProperty("showOption"));
    }
}
