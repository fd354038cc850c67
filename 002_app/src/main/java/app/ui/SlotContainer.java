package app.ui;

/** A shape that holds its children in slots (a drop inside it stays within it). */
public interface SlotContainer {
    /** The slots of an element that has them ("slots"); none for another. */
    default SlotList getSlots() {
        return this instanceof ModelElement2 ? ElementLists.fill(new SlotList(), (ModelElement2) this, "slots") : new SlotList();
    }
}
