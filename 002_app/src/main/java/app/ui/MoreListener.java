package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The style class menu's More... item: opens the dialog of all the style classes.
 */
class MoreListener implements ActionListener {

    private final StyleClassMenu menu;

    MoreListener(StyleClassMenu menu) {
        this.menu = menu;
    }

    /**
     * The menu opens the editor; this listener keeps no state of its own.
     */
    public void actionPerformed(ActionEvent e) {
        menu.openEditor();
    }
}
