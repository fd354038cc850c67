// Stand-in for JDeveloper's Extension SDK (oracle.ide.ContextMenu), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;

/**
 * A context menu of the IDE. Each time it pops up for a context, its listeners add their items
 * (placed by weight); an item of a command does it in that context.
 */
public class ContextMenu {

    private static final String WEIGHT = "weight";

    private final List<ContextMenuListener> listeners = new ArrayList<ContextMenuListener>();

    private final JPopupMenu popup = new JPopupMenu();

    private Context context = new Context(null, null);

    public void addContextMenuListener(ContextMenuListener listener) {
        listeners.add(listener);
    }

    public Context getContext() {
        return context;
    }

    /** An item of the command, enabled as its controllers say for this menu's context. */
    public JMenuItem createMenuItem(final IdeAction action) {
        action.updateAction(context);
        final Context invoked = context;
        JMenuItem item = new JMenuItem((String) action.getValue(IdeAction.NAME), (Icon) action.getValue(IdeAction.SMALL_ICON));
        item.setEnabled(action.isEnabled());
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                action.performAction(invoked);
            }
        });
        return item;
    }

    public JMenu createSubMenu(String label, Icon icon) {
        JMenu menu = new JMenu(label);
        menu.setIcon(icon);
        return menu;
    }

    /** Puts the item among the menu's items by its weight. */
    public void add(JMenuItem item, float weight) {
        item.putClientProperty(WEIGHT, Float.valueOf(weight));
        int index = popup.getComponentCount();
        for (int i = 0; i < popup.getComponentCount(); i++) {
            Component c = popup.getComponent(i);
            Object other = c instanceof JMenuItem ? ((JMenuItem) c).getClientProperty(WEIGHT) : null;
            if (other != null && ((Float) other).floatValue() > weight) {
                index = i;
                break;
            }
        }
        popup.insert(item, index);
    }

    public void add(JMenuItem item, JMenu menu) {
        menu.add(item);
    }

    /** The host's part: the menu as it pops up for the context, filled by its listeners. */
    public JPopupMenu popUp(Context context) {
        this.context = context;
        popup.removeAll();
        for (ContextMenuListener listener : new ArrayList<ContextMenuListener>(listeners)) {
            listener.poppingUp(this);
        }
        return popup;
    }
}
