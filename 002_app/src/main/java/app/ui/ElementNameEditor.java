package app.ui;

import javax.swing.JTextField;

/**
 * Edits the name of the element of a model tree's node in a field (editorField): it shows the
 * element's name, and applyChanges gives the element the name typed, recorded so that undo puts the
 * old name back. The name can be edited and renamed only where the element may be changed
 * (ReadOnlyElementNameEditor refuses both).
 */
public class ElementNameEditor {

    protected final JTextField editorField;

    private final ModelElement2 element;

    /** The editor of the element of the tree node, an element of the repository. */
    public ElementNameEditor(ModelTreeNode treeNode, ModelRepository2 repository, ModelElement2 element) {
        this.element = element;
        // The field starts with the current name; a null name leaves it empty.
        this.editorField = new JTextField(element.getName());
        // Editability is checked once, here; a later change of permission does not update the
        // field.
        this.editorField.setEditable(canEdit());
    }

    /** True where the element may be changed. */
    public boolean canEdit() {
        return EditPermissions.canEdit(element);
    }

    /** True where the element may be given another name. */
    public boolean canRename() {
        return canEdit();
    }

    /** Gives the element the name typed, where it may be renamed and the name differs. */
    public void applyChanges(ChangeRecorder recorder) {
        String name = editorField.getText();
        // An unchanged name is not recorded, so undo gets no empty step. The change is recorded
        // before the name is set, so undo can restore the old one.
        if (canRename() && !name.equals(element.getName())) {
            recorder.recordPropertyChange(element, "name");
            element.setName(name);
        }
    }
}
