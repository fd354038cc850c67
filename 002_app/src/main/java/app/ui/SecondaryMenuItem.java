package app.ui;

import java.awt.Font;

import javax.swing.Action;
import javax.swing.JMenuItem;

/** The second item of a panel's menu (MenuBuilder), the main command's companion, in italics. */
class SecondaryMenuItem extends JMenuItem {

    private static final long serialVersionUID = 1L;

    SecondaryMenuItem(Action action) {
        super(action);
        // Derives from the current font, so only the style changes, not the size or family.
        setFont(getFont().deriveFont(Font.ITALIC));
    }
}
