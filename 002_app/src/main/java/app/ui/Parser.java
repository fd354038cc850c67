package app.ui;

/**
 * The parser of an expression's syntax tree, whose nodes are SimpleNodes (ExpressionNode).
 */
public interface Parser {
}
