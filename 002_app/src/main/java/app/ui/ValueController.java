package app.ui;

/**
 * The parser of a syntax tree whose nodes are VisitableValues (a node keeps the parser that made it).
 */
public interface ValueController {
}
