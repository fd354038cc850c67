package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ListModel;

import org.junit.jupiter.api.Test;

/**
 * ListEditorPanel: a list attribute's values with Remove, Up and Down (each enabled only where it
 * can act), given back as value specifications of the repository, reusing those of equal text.
 */
class ListEditorPanelTest {

    private static List<String> texts(ListModel model) {
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < model.getSize(); i++) {
            result.add((String) model.getElementAt(i));
        }
        return result;
    }

    @Test
    void valuesAreMovedRemovedAndGivenBackAsValueSpecifications() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 element = repository.createElement("Package");
        // Counts valueChanged calls. Only the two button moves below are expected to raise one.
        final int[] changes = new int[1];
        PropertyPageEditor page = new PropertyPageEditor() {
            public void valueChanged(AttributeEditorPanel panel) {
                changes[0]++;
            }
        };
        MetaOwner attribute = new MetaOwner() {
            public String getAttributeName() {
                return "values";
            }

            public String getLabelText() {
                return "Values:";
            }
        };
        ListEditorPanel panel = new ListEditorPanel(page, repository, element, attribute);
        assertEquals("Values:", panel.getLabel().getText());

        panel.setValue(new String[] {"a", "b", "c"});
        // Nothing is selected yet, so Remove is disabled.
        assertFalse(panel.getRemoveButton().isEnabled());
        panel.getList().setSelectedIndex(0);
        // The first row cannot move up, but it can move down.
        assertFalse(panel.getUpButton().isEnabled());
        assertTrue(panel.getDownButton().isEnabled());

        panel.getList().setSelectedIndex(2);
        // Moving "c" up from row 2 to row 1 keeps it selected at its new row.
        panel.getUpButton().doClick();
        assertEquals(java.util.Arrays.asList("a", "c", "b"), texts(panel.getList().getModel()));
        assertEquals(1, panel.getList().getSelectedIndex());
        panel.getDownButton().doClick();
        assertEquals(java.util.Arrays.asList("a", "b", "c"), texts(panel.getList().getModel()));
        // Two moves give two changes. setValue and selection changes give none.
        assertEquals(2, changes[0]);

        ValueSpecificationList value = (ValueSpecificationList) panel.getValue();
        List<String> given = new ArrayList<String>();
        for (Iterator<ValueSpecification> i = value.iterator(); i.hasNext();) {
            ValueSpecification specification = i.next();
            // Each value comes back as a value specification held by the repository.
            assertTrue(repository.contains(specification));
            given.add(specification.getValueText());
        }
        assertEquals(java.util.Arrays.asList("a", "b", "c"), given);

        // Removing all three rows empties the list. The value is then null, not an empty list, and
        // Edit is disabled with nothing selected.
        panel.getList().setSelectionInterval(0, 2);
        panel.getRemoveButton().doClick();
        assertEquals(0, panel.getList().getModel().getSize());
        assertFalse(panel.getEditButton().isEnabled());
        assertNull(panel.getValue());
    }
}
