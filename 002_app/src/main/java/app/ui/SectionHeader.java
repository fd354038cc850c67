package app.ui;

import java.awt.Font;

import javax.swing.JMenuItem;

/** The title of a section of a menu: bold, and not an item one can choose. */
class SectionHeader extends JMenuItem {

    private static final long serialVersionUID = 1L;

    SectionHeader(String title) {
        super(title);
        setFont(getFont().deriveFont(Font.BOLD));
        // Disabled so it cannot be chosen; not focusable so it takes no keyboard focus.
        setEnabled(false);
        setFocusable(false);
    }
}
