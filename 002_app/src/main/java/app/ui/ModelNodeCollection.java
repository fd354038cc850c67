package app.ui;

/**
 * Model tree nodes, each once, in the order added.
 */
interface ModelNodeCollection {

    /**
     * False where the node is in the collection already; it is not added a second time.
     */
    boolean add(ModelNode3 node);

    boolean isEmpty();

    int size();

    ModelNode3 get(int index);

    /** The nodes, or null when there are none. */
    ModelNode3[] toArray();
}
