package app.ui;

/**
 * A node context that node factories and action sets are given to make their nodes in
 * (NodeFactory makes a Node3 in it).
 */
public class NodeContext2 extends NodeContext {

    /** The fonts of the legends shown in this context (ElementLegend). */
    final LegendSettings legendSettings = new LegendSettings();

    /** How the nodes of this context are drawn (ChildrenRenderer draws features in its colour). */
    final NodeSettings settings = new NodeSettings();
}
