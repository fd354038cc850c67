package app.ui;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The editor of a text property under the Properties pane's grid: the text of the property whose
 * row is selected, in a text area of several lines. The text typed is put in the property when
 * the area loses the focus, as one undo step (PropertiesPane.apply); the text is shown again when
 * the element's property changes otherwise (an undo, the grid).
 */
public class PropertyEditor extends JPanel {

    private static final long serialVersionUID = 1L;

    private final PropertiesPane pane;
    private final JLabel label = new JLabel(" ");
    private final JTextArea area = new JTextArea(4, 20);
    private final PropertyChangeListener elementListener = new PropertyEditorChangeListener(this);
    private ModelProperty property;
    private boolean updating;
    private boolean modified;

    public PropertyEditor(PropertiesPane pane) {
        super(new BorderLayout());
        this.pane = pane;
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setEnabled(false);
        area.setName("propertyText");
        area.getDocument().addDocumentListener(new PropertyEditorDocumentListener(this));
        area.addFocusListener(new PropertyEditorFocusListener(this));
        add(label, BorderLayout.NORTH);
        add(new JScrollPane(area), BorderLayout.CENTER);
    }

    /** The property edited, or null. */
    public ModelProperty getProperty() {
        return property;
    }

    public JTextArea getTextArea() {
        return area;
    }

    /** Edits the property (null: none); the text typed for the one edited before is put in it first. */
    public void setProperty(ModelProperty newProperty) {
        if (newProperty == property) {
            return;
        }
        commitText(this);
        if (property != null) {
            property.getOwner().removePropertyChangeListener(elementListener);
        }
        property = newProperty;
        if (property != null) {
            property.getOwner().addPropertyChangeListener(elementListener);
        }
        label.setText(property == null ? " " : property.getDisplayName());
        area.setEnabled(property != null && property.isEditable() && property.getOwner().canModify());
        showText();
    }

    private void showText() {
        updating = true;
        try {
            String text = property == null ? "" : property.getValueAsString();
            area.setText(text == null ? "" : text);
            area.setCaretPosition(0);
        } finally {
            updating = false;
        }
        modified = false;
    }

    /** The element's property changed: its text is shown again, unless text typed waits to be put in. */
    static void propertyChanged(PropertyEditor editor, PropertyChangeEvent event) {
        if (editor.property != null && !editor.updating && !editor.modified) {
            editor.showText();
        }
    }

    /** The text was typed (not shown by the editor itself). */
    static void textChanged(PropertyEditor editor) {
        if (!editor.updating) {
            editor.modified = true;
        }
    }

    static boolean isUpdating(PropertyEditor editor) {
        return editor.updating;
    }

    /** Puts the text typed in the property, as one undo step. */
    static void commitText(PropertyEditor editor) {
        if (!editor.modified || editor.property == null) {
            return;
        }
        editor.modified = false;
        String text = editor.area.getText();
        Object old = editor.property.getValue();
        if (text.equals(old == null ? "" : editor.property.getValueAsString())) {
            return;
        }
        editor.updating = true;
        try {
            editor.pane.apply(editor.property, text);
        } finally {
            editor.updating = false;
        }
    }
}
