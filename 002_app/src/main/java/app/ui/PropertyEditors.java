package app.ui;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Puts property editors on a panel: each as a row of its label and its editor, the editor named
 * by the property and marked with the type of value it edits (e.g. "FilePath").
 */
public final class PropertyEditors {

    public static final String VALUE_TYPE_PROPERTY = "valueType";

    private static final PropertyEditors INSTANCE = new PropertyEditors();

    private PropertyEditors() {
    }

    public static PropertyEditors getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the editor of the property name to the panel; a non-empty group is put before the name
     * in the label.
     */
    public void addEditor(FilterListPanel panel, String name, String group, String valueType, JComponent editor) {
        // For example, group "Output" and name "path" give "Output / path"; a null or empty group
        // gives just "path".
        String label = group == null || group.length() == 0 ? name : group + " / " + name;
        // The component is named by the property, not by the label, so it can be found by name.
        editor.setName(name);
        editor.putClientProperty(VALUE_TYPE_PROPERTY, valueType);
        // The label is added first, so a two-column grid puts it to the left of its editor.
        panel.add(new JLabel(label));
        panel.add(editor);
    }
}
