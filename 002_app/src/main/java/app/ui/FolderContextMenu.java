package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Select Parent submenu of a model element in the model tree: the folders (models, packages,
 * ...) the element stands in, the nearest first, by name; choosing one selects it in the tree.
 */
public class FolderContextMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    final TreeNavigator editor;

    public FolderContextMenu(TreeNavigator editor) {
        super(Localizer.getInstance().translate("Select Parent"));
        this.editor = editor;
        // Items keep the order getElements returns.
        for (ModelElement2 folder : editor.getElements()) {
            JMenuItem item = new JMenuItem(folder.getName());
            // The listener is given the folder's name, not the folder itself.
            item.addActionListener(new NamedFolderOpenListener(this, folder.getName()));
            add(item);
        }
    }
}
