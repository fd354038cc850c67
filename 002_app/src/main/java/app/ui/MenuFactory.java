package app.ui;

import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds menus and menu items, and binds their actions.
 */
public interface MenuFactory {
   JMenu createMenu(String id, String text, String mnemonic);

   JMenuItem createMenuItem(String id, String text, String mnemonic, ImageIcon icon);

   void bindAction(JMenuItem item, String actionId, ActionListener listener);
}
