package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A class-name table (ClassNameRegistry) whose names are looked up as classes: the class of the
 * name registered is loaded on the first lookup; a name with no class registered, or whose class
 * is not in the program, gives null.
 */
public class ClassMap extends ClassNameRegistry {

    private final Map<String, Class> classes = new HashMap<String, Class>();

    public Class lookup(String name) {
        // containsKey, not get, so a cached null is told apart from a name not yet looked up.
        if (classes.containsKey(name)) {
            return classes.get(name);
        }
        String className = getClassName(name);
        Class cls = null;
        if (className != null) {
            try {
                cls = Class.forName(className);
            } catch (ClassNotFoundException e) {
                cls = null;
            }
        }
        // Misses are cached as null too, so each name is resolved only once.
        classes.put(name, cls);
        return cls;
    }
}
