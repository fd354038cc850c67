package app.ui;

/**
 * The component side of dragging and dropping model elements (ModelTransferHandler): what it drags
 * (null while nothing can be dragged) and what it does with the elements dropped on it.
 */
public interface ElementDropHandler {

    /**
     * This returns null while nothing on the component can be dragged.
     */
    DragItem getDragItem();

    /**
     * All the elements of one drop arrive together in one list.
     */
    void handleDrop(ModelElementList elements);
}
