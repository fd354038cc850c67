package app.ui;

import javax.swing.JMenu;

/**
 * The model tree's Stereotypes of Selection submenu (TreePopupMenu), for several selected elements:
 * its items act through the tree panel (editor) on all of them. Beside the project's stereotypes,
 * where every selected element is a class, it offers the robustness and code engineering
 * stereotypes the project lacks: choosing one makes it and gives it to them all
 * (ModelRepositoryAction).
 */
public class ModelRepositoryMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    /** What the items act on: the tree panel's selection. */
    final TreePanel editor;

    public ModelRepositoryMenu(String title, TreePanel editor) {
        super(title);
        // The editor is only kept here, so that the menu's items can act on the tree panel's
        // selection.
        this.editor = editor;
    }
}
