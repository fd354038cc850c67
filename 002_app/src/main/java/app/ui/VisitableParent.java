package app.ui;

/**
 * The parser of a syntax tree whose nodes are VisitableNode7s (a node keeps the parser that made it).
 */
public interface VisitableParent {
}
