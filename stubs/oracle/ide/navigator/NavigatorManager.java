// Stand-in for JDeveloper's Extension SDK (oracle.ide.navigator.NavigatorManager), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

import oracle.ide.ContextMenu;
import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;

/** The application navigator: context menu listeners by the class of the element right-clicked. */
public class NavigatorManager {

    private static final NavigatorManager INSTANCE = new NavigatorManager();

    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public static NavigatorManager getApplicationNavigatorManager() {
        return INSTANCE;
    }

    public void addContextMenuListener(ContextMenuListener listener, Class elementClass) {
        listeners.add(new Object[] {listener, elementClass});
    }

    /** The host's part: the context menu of the element selected first in the context. */
    public JPopupMenu popUp(Context context) {
        ContextMenu menu = new ContextMenu();
        Object selected = context.getSelection().length == 0 ? null : context.getSelection()[0];
        for (Object[] entry : listeners) {
            if (((Class) entry[1]).isInstance(selected)) {
                menu.addContextMenuListener((ContextMenuListener) entry[0]);
            }
        }
        return menu.popUp(context);
    }
}
