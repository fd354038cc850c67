package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of an import of a Rose petal file: the elements made so far by the id ("quid") the
 * file gives each, so a later object can refer to them ("quidu").
 */
public class LoadState {

    private final Map<String, LoadedElement> elements = new HashMap<String, LoadedElement>();

    public void register(String quid, ModelElement2 model) {
        // A repeated quid replaces the element registered earlier.
        elements.put(quid, new LoadedElement(model));
    }

    /** The element made for the id; null where none was. */
    public LoadedElement resolveElement(String quid) {
        // Checked first, so an object that gives no reference never resolves, even though a
        // HashMap would accept a null key.
        return quid == null ? null : elements.get(quid);
    }
}
