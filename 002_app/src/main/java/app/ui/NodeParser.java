package app.ui;

/**
 * The parser of a syntax tree whose nodes are BaseNodes (VisitableNode5).
 */
public interface NodeParser {
}
