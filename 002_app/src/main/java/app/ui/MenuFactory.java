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

   /** The factory of the program's context menus (MultiplicityEditor.showPopupMenu). */
   static MenuFactory instance() {
      return ContextMenu.FACTORY;
   }

   /** The context menu of the element, shown over an editor of the model, its items performed by the handler. */
   default ContextMenu createMenu(ModelElement2 element, Object model, ActionHandler handler) {
      return new ContextMenu(element, model, handler);
   }
}
