package app.ui;

/**
 * What a tree node (TreeNodeBase) stands for: the object it describes in the tree.
 */
public interface NodeDescriptor {
}
