package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * The tagged values table's model (brought in without a job: its panel, TaggedValuePanel, is still
 * out): a name taken by another row is refused, an integer is stored trimmed, text that is no
 * number leaves the value, a new type clears it; nothing is editable in this edition.
 */
class PropertyTableModelTest {

    @Test
    void editsAreCheckedAndReported() {
        // This is an array so the anonymous listener can record the last value it was given.
        final boolean[] modified = new boolean[1];
        // The model edits these row objects in place; the checks read them back from this list.
        ArrayList rows = new ArrayList();
        rows.add(new TableCellValue(null, null, "size", 5, "1", "1"));
        rows.add(new TableCellValue(null, null, "note", 0, "a", "0..1"));
        PropertyTableModel model = new PropertyTableModel(new AttributeContext() {
            public boolean allowsDuplicateNames() {
                return false;
            }
        }, new ModificationListener() {
            public void setModified(boolean value) {
                modified[0] = value;
            }
        }, rows);

        // Duplicate names are not allowed, so renaming row 0 to row 1's name is refused and
        // nothing is reported modified.
        model.setValueAt("note", 0, PropertyTableModel.NAME_COLUMN);
        assertEquals("size", model.getValueAt(0, PropertyTableModel.NAME_COLUMN));
        assertFalse(modified[0]);

        model.setValueAt(" 42 ", 0, PropertyTableModel.VALUE_COLUMN);
        assertEquals("42", ((TableCellValue) rows.get(0)).getValue());
        assertTrue(modified[0]);
        model.setValueAt("x", 0, PropertyTableModel.VALUE_COLUMN);
        assertEquals("42", ((TableCellValue) rows.get(0)).getValue());

        model.setValueAt(Integer.valueOf(0), 0, PropertyTableModel.TYPE_COLUMN);
        assertEquals(0, ((TableCellValue) rows.get(0)).getType());
        // Changing the type clears the value instead of converting it.
        assertEquals(null, ((TableCellValue) rows.get(0)).getValue());

        model.setValueAt("*", 1, PropertyTableModel.MULTIPLICITY_COLUMN);
        assertEquals("*", model.getValueAt(1, PropertyTableModel.MULTIPLICITY_COLUMN));
        // setValueAt takes the multiplicity even though isCellEditable refuses the value cell.
        assertFalse(model.isCellEditable(1, PropertyTableModel.VALUE_COLUMN));
    }
}
