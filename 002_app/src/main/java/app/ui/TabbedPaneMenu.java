package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A menu of the tabs of a tabbed pane (the main window's Window menu, over the diagram tabs): each
 * time it opens it lists the tabs by their titles, and choosing one shows that tab. With no tab
 * open it holds one disabled item saying so. A right click on the tabs shows the same list.
 */
public class TabbedPaneMenu extends JMenu implements PopupHost {

    private static final long serialVersionUID = 1L;

    private final JTabbedPane tabbedPane;

    public TabbedPaneMenu(String text, JTabbedPane tabbedPane) {
        super(text);
        this.tabbedPane = tabbedPane;
        // A right click on the tabs shows the same list as a popup menu.
        final JPopupMenu tabsPopup = new JPopupMenu();
        tabsPopup.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                tabsPopup.removeAll();
                rebuild();
                while (getItemCount() > 0) {
                    tabsPopup.add(getItem(0));
                }
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
        tabbedPane.addMouseListener(new MenuPopupMouseAdapter(this, tabsPopup));
        addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                rebuild();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
    }

    /** Lists the tabs as they are now. */
    void rebuild() {
        removeAll();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            final TabMenuItem item = new TabMenuItem(this, tabbedPane, i);
            item.setText(tabbedPane.getTitleAt(i));
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (item.getTabIndex() < item.getTabbedPane().getTabCount()) {
                        item.getTabbedPane().setSelectedIndex(item.getTabIndex());
                    }
                }
            });
            add(item);
        }
        if (tabbedPane.getTabCount() == 0) {
            add(Localizer.getInstance().translate("No diagram open")).setEnabled(false);
        }
    }
}
