package app.ui;

/**
 * The root of a syntax tree of ElementNodes, which makes its nodes (VisitableElementNode).
 */
public interface RootNode extends NodeModel {
}
