package app.ui;

/**
 * The parent of nodes: the parser of a syntax tree whose nodes are VisitableNode4s, or an element that holds others.
 */
public interface ParentNode {
}
