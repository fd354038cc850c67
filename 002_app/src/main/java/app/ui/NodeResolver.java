package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a stored ModelNode by the id of a reference to it (NodeFactory.getNodeResolver), among the
 * nodes given to it: each with the nodes it holds as children or in its properties.
 */
class NodeResolver {

    private final List<ModelNode> roots = new ArrayList<ModelNode>();

    void add(ModelNode root) {
        roots.add(root);
    }

    /** The node of the id; the path (the reference's address) ends in that id. Null where none is. */
    ModelNode resolve(String path, String id) {
        // Roots are searched in the order they were added, and the first match wins. A duplicate
        // id in a later root is never returned.
        for (ModelNode root : roots) {
            ModelNode found = find(root, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ModelNode find(ModelNode node, String id) {
        // A null id matches no node.
        if (id != null && id.equals(node.getId())) {
            return node;
        }
        // The search is depth first: a node's children are searched before its properties.
        for (Object child : node.getChildren()) {
            ModelNode found = child instanceof ModelNode ? find((ModelNode) child, id) : null;
            if (found != null) {
                return found;
            }
        }
        for (String key : node.getPropertyNames()) {
            Object value = node.getPropertyValue(key);
            // A single value is wrapped so that single and array properties are walked the same
            // way.
            Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] {value};
            for (Object item : values) {
                ModelNode found = item instanceof ModelNode ? find((ModelNode) item, id) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
