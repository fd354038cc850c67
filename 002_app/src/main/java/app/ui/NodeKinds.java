package app.ui;

/**
 * The names of the node kinds of the grammar whose parser makes ModelElementNodes, indexed by a
 * node's kind (ModelElementNode.toString prints a node under its kind's name). That grammar and its
 * parser are not in the repository, so no kind has a name here yet.
 */
public final class NodeKinds {

    /**
     * Empty, so every lookup by kind index is out of range until names are added.
     */
    public static final String[] NAMES = {};

    private NodeKinds() {
    }
}
