package app.ui;

/**
 * An element of a process flow that flows and messages may connect.
 */
public interface FlowElement {

    /** The model element the flow element's model element lives under; null for none. */
    ModelElement2 getParentNode();

    /** Moves the model element under the node; null takes it out of its parent. */
    void setParentNode(ModelElement2 node);
}
