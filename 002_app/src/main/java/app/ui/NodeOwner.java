package app.ui;

/**
 * The owner of the nodes of a syntax tree of ElementNodes, which makes them (VisitableOwnedNode).
 */
public interface NodeOwner extends NodeModel {
}
