package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A menu of the tabs of a tabbed pane (the main window's Window menu, over the diagram tabs): each
 * time it opens it lists the tabs by their titles, and choosing one shows that tab. With no tab
 * open it holds one disabled item saying so.
 */
public class TabbedPaneMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    private final JTabbedPane tabbedPane;

    public TabbedPaneMenu(String text, JTabbedPane tabbedPane) {
        super(text);
        this.tabbedPane = tabbedPane;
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
