package app.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a model tree's nodes (ModelTree's) by the names of what they stand for; in a model
 * element tree it is also the editor of an element's check (a check box: clicked, the element is
 * checked or unchecked in the tree).
 */
public class ModelTreeRenderer extends DefaultTreeCellRenderer implements javax.swing.tree.TreeCellEditor {

    private static final long serialVersionUID = 1L;

    private final JTree tree;

    public ModelTreeRenderer(JTree tree) {
        this.tree = tree;
    }

    public JTree getTree() {
        return tree;
    }

    /** The text of a node's value: a model element's or an item's element's name, else its text. */
    static String textOf(Object value) {
        if (value instanceof DefaultMutableTreeNode) {
            value = ((DefaultMutableTreeNode) value).getUserObject();
        }
        // NodeData shows its own text, before any unwrapping into its element.
        if (value instanceof NodeData) {
            return value.toString();
        }
        // An item without an element falls through and shows its own toString.
        if (value instanceof ModelItem && ((ModelItem) value).getElement() != null) {
            value = ((ModelItem) value).getElement();
        }
        if (value instanceof ModelProxy) {
            value = ((ModelProxy) value).getElement();
        }
        if (value instanceof ModelElement2) {
            return ((ModelElement2) value).getName();
        }
        // A null value shows as an empty label.
        return value == null ? "" : value.toString();
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean focused) {
        // Only the text is passed on, so the default renderer shows the name instead of the node's
        // toString.
        return super.getTreeCellRendererComponent(tree, textOf(value), selected, expanded, leaf, row, focused);
    }

    // ---- the editor of a model element tree's checks ----

    private final javax.swing.event.EventListenerList editorListeners = new javax.swing.event.EventListenerList();

    private Object edited;

    /** The element a node stands for, where the node is an element's of a model element tree. */
    private static ElementProxy elementOf(Object value) {
        if (value instanceof DefaultMutableTreeNode) {
            value = ((DefaultMutableTreeNode) value).getUserObject();
        }
        Object element = value instanceof NodeData ? ((NodeData) value).getElement() : null;
        // Null for anything but an ElementProxy inside NodeData; isCellEditable uses that as the
        // test for an editable node.
        return element instanceof ElementProxy ? (ElementProxy) element : null;
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row) {
        // The user object is kept, not the node; it is handed to setSelected and returned as the
        // editor value.
        edited = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : value;
        final javax.swing.JCheckBox check = new javax.swing.JCheckBox(textOf(value));
        check.setOpaque(false);
        ElementProxy element = elementOf(value);
        // Checked where the tree's whole element list holds the element's meta-model element; the
        // list is searched on each edit.
        check.setSelected(element != null && tree instanceof ModelElementTree
                && java.util.Arrays.asList(((ModelElementTree) tree).getAllElements()).contains(element.getMetaModelElement()));
        check.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (ModelTreeRenderer.this.tree instanceof ModelElementTree) {
                    ((ModelElementTree) ModelTreeRenderer.this.tree).setSelected(edited, check.isSelected(), true);
                }
                // Editing stops on every click, so one click toggles the check and ends the edit.
                stopCellEditing();
            }
        });
        return check;
    }

    public Object getCellEditorValue() {
        return edited;
    }

    /** Only the nodes of elements in a model element tree are edited: their checks. */
    public boolean isCellEditable(java.util.EventObject event) {
        if (!(tree instanceof ModelElementTree)) {
            return false;
        }
        if (event instanceof java.awt.event.MouseEvent) {
            java.awt.event.MouseEvent mouse = (java.awt.event.MouseEvent) event;
            javax.swing.tree.TreePath path = tree.getPathForLocation(mouse.getX(), mouse.getY());
            return path != null && elementOf(path.getLastPathComponent()) != null;
        }
        // Key presses and other triggers never start editing; only a mouse event over an element
        // node does.
        return false;
    }

    public boolean shouldSelectCell(java.util.EventObject event) {
        return true;
    }

    public boolean stopCellEditing() {
        javax.swing.event.ChangeEvent event = new javax.swing.event.ChangeEvent(this);
        Object[] listeners = editorListeners.getListenerList();
        // EventListenerList stores class and listener pairs with listeners at odd indices, so
        // stepping by two from the end reaches each once, last added first.
        for (int i = listeners.length - 1; i >= 0; i -= 2) {
            ((javax.swing.event.CellEditorListener) listeners[i]).editingStopped(event);
        }
        return true;
    }

    public void cancelCellEditing() {
        javax.swing.event.ChangeEvent event = new javax.swing.event.ChangeEvent(this);
        Object[] listeners = editorListeners.getListenerList();
        for (int i = listeners.length - 1; i >= 0; i -= 2) {
            ((javax.swing.event.CellEditorListener) listeners[i]).editingCanceled(event);
        }
    }

    public void addCellEditorListener(javax.swing.event.CellEditorListener listener) {
        // Registering under CellEditorListener.class is what makes the casts in stopCellEditing
        // and cancelCellEditing hold.
        editorListeners.add(javax.swing.event.CellEditorListener.class, listener);
    }

    public void removeCellEditorListener(javax.swing.event.CellEditorListener listener) {
        editorListeners.remove(javax.swing.event.CellEditorListener.class, listener);
    }
}
