package app.ui;

/**
 * A list of child elements in the order they are to take (ModelElement2.reorderChildren).
 */
public class ChildList extends ElementCollection {
}
