package app.ui;

/**
 * A row a paste made (TableRowLayout.getCreatedElements): its node, where it was put (parent,
 * index) and its pane; undoing the paste takes it out, redoing puts it back there.
 */
public class CreatedElement {

    final DataNode node;

    final DataNode parent;

    final int index;

    final DescriptionPane pane;

    CreatedElement(DataNode node, DescriptionPane pane) {
        this.node = node;
        this.parent = node.getParent();
        // The position is taken when this record is made. A node with no parent gets index -1.
        this.index = parent == null ? -1 : parent.indexOfChild(node);
        this.pane = pane;
    }
}
