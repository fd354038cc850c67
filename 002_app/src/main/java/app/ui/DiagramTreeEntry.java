package app.ui;

/**
 * What a diagram's node in a model tree stands for (ModelTreeDiagramNode's user object): the
 * diagram, whose top-level shapes become the node's children.
 */
public interface DiagramTreeEntry {

    /**
     * The diagram the node stands for and takes its children from.
     */
    Diagram2 getDiagram();
}
