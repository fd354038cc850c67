package app.ui;

/** What is dragged over a drop target of a diagram (a shape's component, an element of a tree). */
public interface DraggedElement {
}
