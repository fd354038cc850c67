package app.ui;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** A yes/no property of the element, as a check box. */
public class CheckBoxField extends PropertyField {

    private final JCheckBox checkBox;

    public CheckBoxField(String key) {
        super(key, false);
        // The label key is the property key with its first letter upper-cased, so "visible" looks
        // up "Visible". An empty key throws here.
        checkBox = new JCheckBox(TypeLabels.getInstance().getLabel(Character.toUpperCase(key.charAt(0)) + key.substring(1)));
        add(checkBox);
    }

    public JCheckBox getCheckBox() {
        return checkBox;
    }

    public boolean isSelected() {
        return checkBox.isSelected();
    }

    public void setSelected(boolean value) {
        checkBox.setSelected(value);
    }

    /**
     * Disables the box as well, so a disabled field cannot be ticked.
     */
    public void setEnabled(boolean value) {
        super.setEnabled(value);
        checkBox.setEnabled(value);
    }

    public void load(ModelElement2 element) {
        checkBox.setSelected(element.getModelPropertyAsBoolean(getKey()));
    }

    public void save(ModelElement2 element) {
        element.setModelPropertyAsBoolean(getKey(), checkBox.isSelected());
    }

    public boolean isModified(ModelElement2 element) {
        // Modified when the box differs from the element's stored value.
        return checkBox.isSelected() != element.getModelPropertyAsBoolean(getKey());
    }

    public void addChangeListener(final ChangeListener listener) {
        // Item events fire on every change of state, including setSelected from load, so loading
        // also notifies the listener.
        checkBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                listener.stateChanged(new ChangeEvent(CheckBoxField.this));
            }
        });
    }
}
