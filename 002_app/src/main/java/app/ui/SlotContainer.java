package app.ui;

/** A shape that holds its children in slots (a drop inside it stays within it). */
public interface SlotContainer {
}
