// Stand-in for JDeveloper's Extension SDK (oracle.ide.Menubar), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/** The IDE's menu bar: menus placed by weight, their command items updated as they open. */
public class Menubar extends JMenuBar {

    private static final long serialVersionUID = 1L;

    private static final String WEIGHT = "weight";

    public JMenu createMenu(String label, int mnemonic, float weight) {
        final JMenu menu = new JMenu(label);
        menu.setMnemonic(mnemonic);
        menu.putClientProperty(WEIGHT, Float.valueOf(weight));
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                for (int i = 0; i < menu.getItemCount(); i++) {
                    if (menu.getItem(i) != null && menu.getItem(i).getAction() instanceof IdeAction) {
                        ((IdeAction) menu.getItem(i).getAction()).updateAction(Ide.getActiveContext());
                    }
                }
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        return menu;
    }

    public JMenuItem createMenuItem(IdeAction action) {
        return new JMenuItem(action);
    }

    public void add(JMenuItem item, JMenu menu) {
        menu.add(item);
    }

    /** Places the menu among the others by its weight; a menu already there stays where it is. */
    public JMenu add(JMenu menu) {
        for (int i = 0; i < getMenuCount(); i++) {
            if (getMenu(i) == menu) {
                return menu;
            }
        }
        Object weight = menu.getClientProperty(WEIGHT);
        int index = getMenuCount();
        for (int i = 0; i < getMenuCount() && weight != null; i++) {
            Object other = getMenu(i).getClientProperty(WEIGHT);
            if (other != null && ((Float) other).floatValue() > ((Float) weight).floatValue()) {
                index = i;
                break;
            }
        }
        add(menu, index);
        return menu;
    }
}
