package app.ui;

/**
 * The parent of nodes: the parser of a syntax tree whose nodes are VisitableNode4s, or an element that holds others.
 * It is the parser of VisitableNodes too, which record its tokens (EndpointContext).
 */
public interface ParentNode extends EndpointContext {
}
