package app.ui;

import javax.swing.JPanel;

/**
 * A panel of the project's items (ElementCellRenderer2 shows the model elements of its lists by
 * their nicknames; its menus and combo boxes are other files' owners of it).
 */
public class ProjectPanel extends JPanel {

    private static final long serialVersionUID = 1L;
}
