package app.ui;

/**
 * The parser of a syntax tree whose nodes are VisitableItems (a node keeps the parser that made it).
 */
public interface ElementTreeModel {
}
