package app.ui;

import java.util.Map;

/**
 * Gives the graph's node of a shape's component and the graph's edge of a connector, each kept in
 * the map the nodes register in under their element's id (GraphNodeWrapper).
 */
public interface GraphElementFactory {

    /** The node of the component, or null where the graph has none for it. */
    GraphNode nodeFor(Element2 element, Map nodes);

    /** The edge of the connector, or null where the graph has none for it. */
    GraphEdge edgeFor(EditPart part, Map nodes);
}
