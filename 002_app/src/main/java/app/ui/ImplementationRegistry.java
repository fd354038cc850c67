package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes that implement the panes, popups, shapes, connectors, containers and menu
 * elements ProjectPaneFactory makes, found by the class names the schemas and mappings give: a
 * name whose class is not in the program, or is not of the kind asked for, gives null.
 */
public class ImplementationRegistry {

    /**
     * Made on first use by getInstance and kept for the program's run.
     */
    private static ImplementationRegistry instance;

    /**
     * Holds misses too: a name whose class could not be loaded maps to null, so it is not looked
     * up again until initialize.
     */
    private final Map<String, Class> classes = new HashMap<String, Class>();

    /**
     * Synchronized so that two threads asking at once still get the same single registry.
     */
    public static synchronized ImplementationRegistry getInstance() {
        if (instance == null) {
            instance = new ImplementationRegistry();
        }
        return instance;
    }

    /** Forgets the classes found so far; they are looked up again. */
    public synchronized void initialize() {
        classes.clear();
    }

    public Class getPopupClass(String id) {
        return find(id, ModelPopup.class);
    }

    public Class getPaneClass(String id) {
        return find(id, byst.class);
    }

    public Class getShapeClass(String id) {
        return find(id, ModelShape.class);
    }

    public Class getConnectorClass(String id) {
        return find(id, ModelConnector.class);
    }

    public Class getContainerClass(String id) {
        return find(id, ModelContainer.class);
    }

    public Class getElementClass(String id) {
        return find(id, PropertyElement.class);
    }

    /**
     * The cache is keyed by name only; the kind is checked on every call, so one name may be asked
     * for under several kinds and is loaded once.
     */
    private synchronized Class find(String id, Class kind) {
        if (id == null) {
            return null;
        }
        Class cls;
        if (classes.containsKey(id)) {
            cls = classes.get(id);
        } else {
            // Loads with the class loader of this registry; a name is taken as a fully qualified
            // class name.
            try {
                cls = Class.forName(id);
            } catch (ClassNotFoundException e) {
                cls = null;
            } catch (LinkageError e) {
                cls = null;
            }
            classes.put(id, cls);
        }
        // A class of another kind than the one asked for gives null, but stays cached for the
        // other getters.
        return cls != null && kind.isAssignableFrom(cls) ? cls : null;
    }
}
