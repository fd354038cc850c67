package app.ui;

import javax.swing.JMenu;

/**
 * A Stereotypes submenu on a diagram: what its items act on is the element of the shape or
 * connector, reached through the diagram controller (editor.getDiagramController()). Its items are
 * DiagramRepositoryAction (give the element the stereotype of a name, made where the project lacks
 * it) and StereotypeRepositoryAction (give it a project stereotype, or take it away).
 * StereotypeRepositoryMenu, the shape menu's submenu, is one.
 */
public class DiagramRepositoryMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    /** What the items act on: the element and its repository. */
    final StereotypeTarget editor;

    public DiagramRepositoryMenu(String title, ModelElement2 element) {
        super(title);
        // Made once with the menu, so every item acts on the element given here.
        editor = new StereotypeTarget(element);
    }
}
