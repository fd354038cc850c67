package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * A row of a stereotype's tagged value table made for a tag definition takes the definition's
 * name and kind of value, and shows in the value column (not highlighted: it has no property).
 */
class TableCellValueTest {

    @Test
    void aRowForATagDefinitionHasTheDefinitionsNameAndKind() {
        Project2 project = new Project2();
        ModelElement2 definitions = project.getModelRepository().createElement("TaggedValueContainer");
        ModelElement2 size = definitions.createChild("TaggedValueDefinition", "size");

        TableCellValue row = new TableCellValue("1", size);
        assertEquals("size", row.getName());
        assertEquals(0, row.getType());
        assertEquals("1", row.getValue());
        assertFalse(PropertyTable.isHighlighted(row));
    }
}
