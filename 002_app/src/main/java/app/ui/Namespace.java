package app.ui;

/**
 * A namespace: what a parse node is made in (VisitableParseNode, where it stands as the node's
 * parser), and what an association end's participant is.
 */
public interface Namespace {
}
