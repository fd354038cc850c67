package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The Tagged Values dialog of an element with a stereotype that defines tagged values: the
 * stereotype's table (TaggedValuePanel) lists the definition with its default, and OK writes the
 * value typed in as a tagged value following the definition, undone as one step.
 */
class TaggedValuePanelTest {

    @Test
    void aStereotypesDefinedValueIsEditedInItsTableAndWrittenOnOk() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("Class");
        order.setNameForCreate("Order");
        ModelElement2 entity = repository.createElement("Stereotype");
        entity.setNameForCreate("entity");
        ModelElement2 definitions = repository.createElement("TaggedValueContainer");
        // The stereotype holds its definitions in a container set as its taggedValueDefinitions
        // property.
        entity.setModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions", definitions);
        ModelElement2 persistence = definitions.createChild("TaggedValueDefinition", "persistence");
        persistence.setModelPropertyAsString("defaultValue", "transient");
        order.getModelPropertyAsMetaModelElementCollection("stereotypes").add(entity);

        EditorPanel dialog = new EditorPanel(order);
        assertEquals(1, dialog.stereotypePanels.size());
        TaggedValuePanel panel = dialog.stereotypePanels.get(0);
        // There is one row per definition: column 0 holds the name, column 2 the value, which
        // starts at the default.
        assertEquals(1, panel.getTable().getRowCount());
        assertEquals("persistence", panel.getTable().getValueAt(0, 0));
        assertEquals("transient", ((TableCellValue) panel.getTable().getValueAt(0, 2)).getValue());

        // Typing a value marks the panel dirty, and perform then writes it.
        panel.getTable().setValueAt("persistent", 0, 2);
        assertTrue(panel.isDirty());
        assertTrue(dialog.perform());

        ModelElement2 values = order.getModelPropertyAsCompositeMetaModelElement("taggedValues");
        ModelElement2[] written = values.toChildrenArray("TaggedValue");
        assertEquals(1, written.length);
        // The written value refers to the definition object itself, not a copy.
        assertSame(persistence, written[0].getModelPropertyAsMetaModelElement("tagDefinition"));
        assertEquals("persistent", ((ElementType) written[0]).getValue());
        assertEquals(0, dialog.getInput().getRowCount());

        // One undo removes the written tagged value.
        ChangeRecorder.current().undo();
        assertEquals(0, values.childrenCount("TaggedValue"));
    }
}
