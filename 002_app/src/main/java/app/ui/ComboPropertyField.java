package app.ui;

import javax.swing.JComboBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** A property of the element that takes one of a list of values, as a combo box. */
public class ComboPropertyField extends PropertyField {

    private final JComboBox comboBox;

    public ComboPropertyField(String key, String[] values) {
        super(key, true);
        comboBox = new JComboBox(values);
        add(comboBox);
    }

    public JComboBox getComboBox() {
        return comboBox;
    }

    public String getValue() {
        Object value = comboBox.getSelectedItem();
        // No selection reads as an empty text, never as null.
        return value == null ? "" : value.toString();
    }

    public void setEnabled(boolean value) {
        super.setEnabled(value);
        comboBox.setEnabled(value);
    }

    private static String text(ModelElement2 element, String key) {
        String value = element.getModelPropertyAsString(key);
        // A missing property reads as an empty text.
        return value == null ? "" : value;
    }

    /** The element's value; the first of the list where it holds none of them. */
    private String shown(ModelElement2 element) {
        String value = text(element, getKey());
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            if (value.equals(comboBox.getItemAt(i))) {
                return value;
            }
        }
        // Falls back to the first item; with an empty list, getItemAt(0) is null and
        // String.valueOf turns it into the text "null".
        return String.valueOf(comboBox.getItemAt(0));
    }

    public void load(ModelElement2 element) {
        comboBox.setSelectedItem(shown(element));
    }

    public void save(ModelElement2 element) {
        element.setModelPropertyAsString(getKey(), getValue());
    }

    public boolean isModified(ModelElement2 element) {
        // Compared with the shown value, not the stored one: an element holding a value outside
        // the list counts as unmodified while the first item is selected.
        return !getValue().equals(shown(element));
    }

    public void addChangeListener(final ChangeListener listener) {
        // A combo box fires one item event for the deselect and another for the select, so the
        // listener is told twice for each change.
        comboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                listener.stateChanged(new ChangeEvent(ComboPropertyField.this));
            }
        });
    }
}
