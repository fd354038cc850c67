package app.ui;

/**
 * A decision or merge node of an activity diagram: a shape whose connection point style is its
 * own (the diagram's decisionMergeNodeConnectionPointStyle), as DecisionMergeNodeConfigurer reads it.
 */
public interface DecisionMergeNode {

    /**
     * The style is kept as an int code on the shape itself.
     */
    int getConnectionPointStyle();

    void setConnectionPointStyle(int style);
}
