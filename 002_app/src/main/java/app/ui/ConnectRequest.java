package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to connect (or disconnect) model elements: the elements it names, each under its key
 * (for example ControlFlowEdge.SOURCE_KEY for the source).
 */
public class ConnectRequest {

    private final Map<String, ModelElement2> elements;

    public ConnectRequest(Map<String, ModelElement2> elements) {
        // Copied, so later changes to the caller's map do not alter the request's elements.
        this.elements = new HashMap<String, ModelElement2>(elements);
    }

    /** The element under the key, or null. */
    public ModelElement2 getModelElement(String key) {
        return elements.get(key);
    }
}
