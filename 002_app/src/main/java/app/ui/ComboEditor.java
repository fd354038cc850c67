package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Edits one property of an element by choosing among labelled values. Choosing an entry takes its
 * value and writes it into the property at once (a text, a number, a flag or an element, by the
 * value's kind); the editor is then clean again.
 */
public class ComboEditor extends JPanel {

    /** The dirty state of an editor whose value is written. */
    public static final int CLEAN = 0;

    /** The dirty state of an editor whose value is not written yet. */
    public static final int CHANGED = 1;

    final EntryCombo combo;

    Object value;

    private final ModelElement2 element;

    private final String key;

    /**
     * A new editor starts clean.
     */
    private int dirtyState = CLEAN;

    public ComboEditor(ModelElement2 element, String key, ComboEntry[] entries) {
        super(new BorderLayout());
        this.element = element;
        this.key = key;
        this.combo = new EntryCombo(entries);
        add(combo, BorderLayout.CENTER);
        combo.addActionListener(new ReloadListener(this));
    }

    public Object getValue() {
        return value;
    }

    public int getDirtyState() {
        return dirtyState;
    }

    public void setDirtyState(int state) {
        this.dirtyState = state;
    }

    /**
     * Writes the value into the element's property.
     *
     * @throws IllegalArgumentException for a value of no kind a property holds
     */
    public void applyValue() {
        // Null is tested first and goes to the element branch, so an entry whose value is null
        // clears a reference property instead of failing.
        if (value == null || value instanceof ModelElement2) {
            element.setModelPropertyAsMetaModelElement(key, (ModelElement2) value);
        } else if (value instanceof String) {
            element.setModelPropertyAsString(key, (String) value);
        } else if (value instanceof Integer) {
            element.setModelPropertyAsInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            element.setModelPropertyAsBoolean(key, ((Boolean) value).booleanValue());
        } else {
            // Any other kind ends here; for example, a Long or Double fails, because only Integer
            // is taken as a number.
            throw new IllegalArgumentException(key + " cannot hold " + value);
        }
    }

    /** The combo box of the entries. */
    static class EntryCombo extends JComboBox {

        EntryCombo(ComboEntry[] entries) {
            super(entries);
        }

        ComboEntry getSelectedEntry() {
            // The cast holds because the combo is built only from ComboEntry items; it gives null
            // when nothing is selected.
            return (ComboEntry) getSelectedItem();
        }
    }
}
