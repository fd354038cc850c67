package app.ui;

/**
 * A node of an object tree whose children come as an array (null for a leaf).
 */
interface ArrayTreeNode {

    ArrayTreeChild[] getChildren();

    int indexOf(ArrayTreeChild child);
}
