package app.ui;

/**
 * A node of a tree of elements that holds others (the owner a VisitableElement is made with).
 */
public interface ParentNode2 {
}
