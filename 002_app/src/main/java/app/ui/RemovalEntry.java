package app.ui;

/** A row a deletion takes out (ExtensionRemoval): its node, where it was (parent, index) and its pane. */
public class RemovalEntry {

    final DataNode node;

    final DataNode parent;

    final int index;

    final DescriptionPane pane;

    RemovalEntry(DataNode node, DescriptionPane pane) {
        this.node = node;
        this.parent = node.getParent();
        // -1 where the node has no parent, so there is no place to put it back.
        this.index = parent == null ? -1 : parent.indexOfChild(node);
        this.pane = pane;
    }
}
