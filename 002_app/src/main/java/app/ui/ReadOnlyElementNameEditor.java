/*
 * An element name editor whose field cannot be edited; it reports that it can neither edit nor
 * rename, and its applyChanges does nothing.
 */
package app.ui;

public class ReadOnlyElementNameEditor extends ElementNameEditor {
  public final boolean canEdit() {
    return false;
  }

  public void applyChanges(ChangeRecorder recorder) {
  }

  public ReadOnlyElementNameEditor(ModelTreeNode treeNode, ModelRepository2 repository, ModelElement2 element) {
    super(treeNode, repository, element);

    this.editorField.setEditable(false);
  }

  public boolean canRename() {
    return false;
  }
}
