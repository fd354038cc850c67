package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The child nodes a diagram node holds at one time (ActivityNodeBase.getState): a group node's
 * children are saved against the snapshot taken on entry and loaded against the one its base
 * state gives.
 */
public class Snapshot {

    private final ActivityNode[] nodes;

    public Snapshot(ActivityNode[] nodes) {
        this.nodes = nodes.clone();
    }

    public ActivityNode[] getNodes() {
        return nodes.clone();
    }

    public boolean contains(ActivityNode node) {
        return Arrays.asList(nodes).contains(node);
    }

    List<ActivityNode> asList() {
        return Arrays.asList(nodes);
    }
}
