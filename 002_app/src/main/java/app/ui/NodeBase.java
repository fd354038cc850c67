package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A node made in a node context, with the bindings added to it (OwnerBoundPane binds itself to its
 * owner).
 */
class NodeBase {

    private final NodeContext context;

    /**
     * Bindings are kept in the order they are added, and duplicates are kept too.
     */
    private final List<OwnerBinding> bindings = new ArrayList<OwnerBinding>();

    NodeBase(NodeContext context) {
        this.context = context;
    }

    protected void addBinding(OwnerBinding binding) {
        bindings.add(binding);
    }
}
