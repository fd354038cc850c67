package app.ui;

/**
 * The parser of a syntax tree whose nodes are AstNodes (VisitableNode3).
 */
public interface SyntaxParser {
}
