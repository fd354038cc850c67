package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One load of saved nodes by element persisters: the nodes loaded so far and, where a load
 * context resolved it, the model element each node's id names.
 */
public class LoadSession {

    private final List<ModelNode> loaded = new ArrayList<ModelNode>();
    /**
     * A LinkedHashMap keeps nodes in the order they were first resolved; resolving a node again
     * keeps its place and replaces its element.
     */
    private final Map<ModelNode, ModelElement2> elements = new LinkedHashMap<ModelNode, ModelElement2>();

    public void addLoaded(ModelNode node) {
        loaded.add(node);
    }

    public List<ModelNode> getLoaded() {
        // The live list is returned, so a caller's additions show in the session.
        return loaded;
    }

    public void setElement(ModelNode node, ModelElement2 element) {
        elements.put(node, element);
        // The node is told as well, so the map and the node agree.
        node.setModelElement(element);
    }

    /** The model element the node was resolved to; null where it was not. */
    public ModelElement2 getElement(ModelNode node) {
        return elements.get(node);
    }
}
