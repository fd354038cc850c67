package app.ui;

/**
 * The parser of an expression's syntax tree whose nodes are VisitableSimpleNodes.
 */
public interface ExpressionParser extends Parser {
}
