package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;

/**
 * The check-box editing of a tree of model items (TreeNodeCellEditor): the editor's delegate,
 * which must be a DefaultCellEditor.EditorDelegate, a class that only a subclass of
 * DefaultCellEditor can reach, so it is a member of this one.
 */
abstract class CheckTreeEditorSupport extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    /**
     * Private, and the class is abstract, so it is never made itself; it exists so that
     * TreeEditorDelegate can extend EditorDelegate.
     */
    private CheckTreeEditorSupport() {
        super(new JCheckBox());
    }

    /**
     * The delegate of a TreeNodeCellEditor: it holds the user object of the row being edited, and
     * when editing stops (the box was clicked) the model item is ticked or not as the box is.
     */
    static class TreeEditorDelegate extends EditorDelegate {

        private static final long serialVersionUID = 1L;

        private final TreeNodeCellEditor editor;

        private final ProjectTreeModel tree;

        TreeEditorDelegate(TreeNodeCellEditor editor, ProjectTreeModel tree) {
            // EditorDelegate is an inner class of DefaultCellEditor, so the given editor becomes
            // its enclosing editor; super.stopCellEditing then ends that editor's editing.
            editor.super();
            this.editor = editor;
            this.tree = tree;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public Object getCellEditorValue() {
            return value;
        }

        @Override
        public boolean stopCellEditing() {
            if (value instanceof ModelItem) {
                // Only a ModelItem is ticked or unticked; any other user object just ends the
                // editing. The box is read before super stops the editing.
                tree.setChecked((ModelItem) value, editor.checkBox.isSelected());
            }
            return super.stopCellEditing();
        }
    }
}
