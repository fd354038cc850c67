package app.ui;

/**
 * What makes the nodes of a syntax tree of AbstractNodes (ElementNode): the tree's model.
 */
public interface NodeModel {
}
