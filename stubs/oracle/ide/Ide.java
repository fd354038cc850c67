// Stand-in for JDeveloper's Extension SDK (oracle.ide.Ide), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.addin.Context;
import oracle.ide.controls.Toolbar;

/** The IDE: its command ids, its menu bar and tool bar, its listeners and what is selected in it. */
public final class Ide {

    private static final Map<String, Integer> COMMANDS = new HashMap<String, Integer>();

    private static final List<IdeListener> LISTENERS = new ArrayList<IdeListener>();

    private static final Menubar MENUBAR = new Menubar();

    private static final Toolbar TOOLBAR = new Toolbar();

    private static Context activeContext = new Context(null, null);

    private Ide() {
    }

    /** The id of the named command, the same for the same name. */
    public static synchronized int createCmdID(String name) {
        Integer id = COMMANDS.get(name);
        if (id == null) {
            id = Integer.valueOf(COMMANDS.size() + 1);
            COMMANDS.put(name, id);
        }
        return id.intValue();
    }

    public static void addIdeListener(IdeListener listener) {
        LISTENERS.add(listener);
    }

    /** The host's part: tells the listeners that the main window opened. */
    public static void mainWindowOpened() {
        for (IdeListener listener : new ArrayList<IdeListener>(LISTENERS)) {
            listener.mainWindowOpened(new IdeEvent(MENUBAR));
        }
    }

    public static Menubar getMenubar() {
        return MENUBAR;
    }

    public static Toolbar getToolbar() {
        return TOOLBAR;
    }

    public static float getVersion() {
        // This stub always reports 10.1 whatever host runs it, while the IDE reports the version
        // actually running.
        return 10.1f;
    }

    /** Where the commands of the menu bar and the tool bar act: what is selected now. */
    public static Context getActiveContext() {
        return activeContext;
    }

    public static void setActiveContext(Context context) {
        activeContext = context;
    }
}
