package app.ui;

import javax.swing.JPanel;

/**
 * A panel of the project's items (ElementCellRenderer2 shows the model elements of its lists by
 * their nicknames; its menus and combo boxes are other files' owners of it).
 */
public class ProjectPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The pane's editing area: enabled while the pane's items may be edited. */
    final JPanel editable = new JPanel();

    /** The pane's first list of item editors. */
    final ItemEditorList primaryList = new ItemEditorList();

    /** The item the pane has chosen in its owner combo boxes (OwnerComboBox). */
    Object selectedItem;

    /** How the pane shows its items; FontChangeHandler stores the font delta here. */
    final ViewSettings settings = new ViewSettings();
}
