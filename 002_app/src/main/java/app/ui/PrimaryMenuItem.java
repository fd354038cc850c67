package app.ui;

import java.awt.Font;

import javax.swing.Action;
import javax.swing.JMenuItem;

/** The first item of a panel's menu (MenuBuilder), its main command, shown in bold. */
class PrimaryMenuItem extends JMenuItem {

    private static final long serialVersionUID = 1L;

    PrimaryMenuItem(Action action) {
        super(action);
        // Keeps the current font's family and size, only made bold.
        setFont(getFont().deriveFont(Font.BOLD));
    }
}
