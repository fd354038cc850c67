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
    /**
     * One listener object, so the same one can be taken off the old owner.
     */
    private final PropertyChangeListener elementListener = new PropertyEditorChangeListener(this);
    private ModelProperty property;
    private boolean updating;
    private boolean modified;
    private final TextScrollPane scroll;

    /** A panel of its own for the editors EditorProvider gives (no text area of the Properties pane shown). */
    protected PropertyEditor() {
        super(new BorderLayout());
        this.pane = null;
        this.scroll = null;
    }

    public PropertyEditor(PropertiesPane pane) {
        super(new BorderLayout());
        this.pane = pane;
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        // Disabled until a property that can be changed is set.
        area.setEnabled(false);
        area.setName("propertyText");
        area.getDocument().addDocumentListener(new PropertyEditorDocumentListener(this));
        area.addFocusListener(new PropertyEditorFocusListener(this));
        add(label, BorderLayout.NORTH);
        add(scroll = new TextScrollPane(area), BorderLayout.CENTER);
        // The strip under the text: dragging it makes the text area taller or shorter.
        PropertyEditorDragHandle handle = new PropertyEditorDragHandle(this);
        handle.setPreferredSize(new java.awt.Dimension(10, 5));
        add(handle, BorderLayout.SOUTH);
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
        // The same property again neither commits nor reloads, so text being typed stays.
        if (newProperty == property) {
            return;
        }
        // Must come before the switch: the typed text belongs to the old property, and after the
        // switch it would go to the new one.
        commitText(this);
        if (property != null) {
            // Taken off the old owner, or its changes would reload the text of the new property.
            property.getOwner().removePropertyChangeListener(elementListener);
        }
        property = newProperty;
        if (property != null) {
            property.getOwner().addPropertyChangeListener(elementListener);
        }
        label.setText(property == null ? " " : property.getDisplayName());
        // Editable only when the property is editable and its owner can be modified.
        area.setEnabled(property != null && property.isEditable() && property.getOwner().canModify());
        showText();
    }

    private void showText() {
        // While set, the document events of setText do not count as typing, and property events do
        // not reload the text.
        updating = true;
        try {
            String text = property == null ? "" : property.getValueAsString();
            area.setText(text == null ? "" : text);
            // Shows the start of the text, not its end.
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
        // A null value counts as empty text; text equal to the stored string adds no undo step.
        if (text.equals(old == null ? "" : editor.property.getValueAsString())) {
            return;
        }
        // Keeps the property event that apply causes from reloading the text under the caret.
        editor.updating = true;
        try {
            editor.pane.apply(editor.property, text);
        } finally {
            editor.updating = false;
        }
    }

    static TextScrollPane getScrollPane(PropertyEditor editor) {
        return editor.scroll;
    }

    /** The editor is shown at its own size (not zoomed). */
    static float getScale(PropertyEditor editor) {
        return 1.0f;
    }

    /**
     * The text area's scroll pane, whose height follows the drag handle: a drag to (x, y) with the
     * pane's top at (left, top) makes it y - top high (three lines at least).
     */
    static final class TextScrollPane extends JScrollPane {
        private static final long serialVersionUID = 1L;
        /**
         * -1 means no drag yet, and the preferred height comes from the text area.
         */
        private int height = -1;

        TextScrollPane(JTextArea area) {
            super(area);
        }

        /** The pane's preferred size, put in the dimension given. */
        java.awt.Dimension measure(java.awt.Dimension size) {
            size.setSize(getPreferredSize());
            return size;
        }

        @Override
        public java.awt.Dimension getPreferredSize() {
            java.awt.Dimension size = super.getPreferredSize();
            if (height >= 0) {
                size.height = height;
            }
            return size;
        }

        void dispatchMouse(java.awt.event.MouseEvent event, int left, int top, float x, float y) {
            // Three lines of the text area's font. For example, 16-pixel lines give 48.
            int min = 3 * getViewport().getView().getFontMetrics(getViewport().getView().getFont()).getHeight();
            // A drag to y 160.7 with the top at 100 gives 60. A drag to y 120 gives 20, which is
            // raised to the 48 minimum.
            height = Math.max(min, (int) y - top);
            revalidate();
            if (getParent() != null) {
                // The parent is laid out again so the new height takes effect.
                getParent().revalidate();
            }
        }
    }

    /** The elements in the order the editor keeps them (ModelElementComparator). */
    private final java.util.List orderList = new java.util.ArrayList();

    public static java.util.List getOrderList(PropertyEditor editor) {
        // Gives the list itself, not a copy; the editor sees what callers change in it.
        return editor.orderList;
    }
}
