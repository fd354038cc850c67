package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A style class menu's item: applies its style class to the menu's element.
 */
class StyleSelectionListener implements ActionListener {

    private final StyledCheckMenuItem item;
    private final StyleClassMenu menu;
    private final String styleName;

    StyleSelectionListener(StyledCheckMenuItem item, StyleClassMenu menu, String styleName) {
        this.item = item;
        this.menu = menu;
        this.styleName = styleName;
    }

    public void actionPerformed(ActionEvent e) {
        // The name is fixed when the listener is made; the menu applies that class to its element.
        menu.applyStyle(styleName);
    }
}
