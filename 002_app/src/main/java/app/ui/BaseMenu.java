package app.ui;

import javax.swing.JMenu;

/**
 * Base of the main window's menus.
 */
public class BaseMenu extends JMenu {

    public BaseMenu(String text) {
        super(text);
    }

    public void setMnemonicChar(char mnemonic) {
        setMnemonic(mnemonic);
    }
}
