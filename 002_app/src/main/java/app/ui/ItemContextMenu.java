package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Select Child submenu of a model element in the model tree: the elements it holds, by name;
 * choosing one selects it in the tree.
 */
public class ItemContextMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    final TreeNavigator editor;

    public ItemContextMenu(TreeNavigator editor) {
        super(Localizer.getInstance().translate("Select Child"));
        this.editor = editor;
        for (ModelElement2 child : editor.getElements()) {
            JMenuItem item = new JMenuItem(child.getName());
            // One item per held element, in getElements' order; the listener is given the child's
            // name, not the element.
            item.addActionListener(new NamedItemOpenListener(this, child.getName()));
            add(item);
        }
    }
}
