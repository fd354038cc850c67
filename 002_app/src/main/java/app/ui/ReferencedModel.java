package app.ui;

/**
 * The model a tree node refers to (ModelReferencingNode keeps it beside what the node describes).
 */
public interface ReferencedModel {
}
