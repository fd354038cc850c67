package app.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The template run of the program: whether a generation is running, the output limit and the
 * listener it set, and the state of the run (the errors so far; a new generation starts a new
 * state). Also the helpers a generator builds its arguments with.
 */
public class TemplateRuntime {

    private static boolean generating;
    private static OutputLimit limit;
    private static com.vp.instantgenerator.templatecodemodel.FactoryListener listener;
    private static State state = new State();

    /**
     * Starting a generation starts a new state.
     */
    public static synchronized void setGenerating(boolean value) {
        // Only the start of a generation makes a new state. Stopping keeps the last run's errors
        // for reading afterwards.
        if (value) {
            state = new State();
        }
        generating = value;
    }

    public static synchronized void setLimit(OutputLimit value) {
        limit = value;
    }

    public static synchronized void setListener(com.vp.instantgenerator.templatecodemodel.FactoryListener value) {
        listener = value;
    }

    /**
     * A caller that kept an older State goes on adding to it after a new generation has started.
     */
    public static synchronized State getState() {
        return state;
    }

    /**
     * The elements that are an instance of one of the types, in their order, in an array of the
     * component type.
     */
    public static Object[] filterByType(Object[] elements, Class[] types, Class componentType) {
        List found = new ArrayList();
        // A null array gives an empty result.
        for (int i = 0; elements != null && i < elements.length; i++) {
            // The type loop stops at the first match, so an element matching several types is
            // added once. Null elements never match and are dropped.
            for (int j = 0; j < types.length; j++) {
                if (types[j].isInstance(elements[i])) {
                    found.add(elements[i]);
                    break;
                }
            }
        }
        // The array has the component type, so the caller can cast it, e.g. to String[]. Each
        // matched element must be of that type, or toArray fails.
        return found.toArray((Object[]) Array.newInstance(componentType, found.size()));
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static Map newParameters() {
        return new HashMap();
    }

    /**
     * Puts a parameter into the map; build gives the map.
     */
    public static Parameters withParameter(Map parameters, String name, Object value) {
        // Puts into the caller's map itself, so chained calls add up there. A repeated name
        // replaces the earlier value.
        parameters.put(name, value);
        return new Parameters(parameters);
    }

    public static class Parameters {

        private final Map parameters;

        Parameters(Map parameters) {
            this.parameters = parameters;
        }

        public Map build() {
            return parameters;
        }
    }

    /**
     * The errors of a template run.
     */
    public static class State {

        private final List errors = new ArrayList();

        /**
         * Adds and checks are synchronized on the state, so threads adding errors to the same run
         * don't interleave.
         */
        public synchronized void addError(String message) {
            errors.add(message);
        }

        public synchronized boolean hasErrors() {
            return !errors.isEmpty();
        }
    }
}
