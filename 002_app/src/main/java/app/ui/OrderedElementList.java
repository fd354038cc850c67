package app.ui;

/** The children of an element in the order they are to take (ModelElement2.reorderChildren). */
public class OrderedElementList extends ElementCollection {
}
