package app.ui;

/** A node of the chain a ModelTree shows under an item (ModelItem.getRoot): the value it stands for. */
public interface NodeData {

    Object getValue();
}
