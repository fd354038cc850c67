package app.ui;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

/** The controls of a dialog's pages, each by its page and field ("General/name"). */
public class ControlPages {

    /**
     * Insertion order is kept, so controls come back in the order they were added. A second add
     * under the same path replaces the first.
     */
    private final Map<String, Component> controls = new LinkedHashMap<String, Component>();

    public void add(String path, Component control) {
        controls.put(path, control);
    }

    /** The control at the path; where required and there is none, an IllegalArgumentException, else null. */
    public Component findControl(String path, boolean required) {
        // A path never added is the same as one with no control: null, or the exception where
        // required.
        Component control = controls.get(path);
        if (control == null && required) {
            throw new IllegalArgumentException("no control " + path);
        }
        return control;
    }
}
