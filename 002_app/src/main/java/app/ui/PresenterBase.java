package app.ui;

/**
 * Shows model elements on a diagram (ConnectorPresenter shows a relationship as a connector): it
 * finds the shape of an element and makes connectors.
 */
public abstract class PresenterBase {

    /** The first shape of the diagram presenting the element, or null. */
    protected ActivityNode findNode(lgq parent, ModelEntity element) {
        ActivityNode[] shapes = ((Diagram2) parent).getShapes();
        for (int i = 0; i < shapes.length; i++) {
            // Matches by identity. When several shapes present the element, the first in getShapes
            // order wins.
            if (shapes[i].getModelElement() == element) {
                return shapes[i];
            }
        }
        return null;
    }

    /** A new connector of the kind on the diagram; its ends are set afterwards. */
    protected acbc createEdge(String elementType, lgq parent) {
        // The parent must be a Diagram2 and the created edge a ControlFlowEdge, or the casts
        // throw.
        return new PresentedConnector((ControlFlowEdge) ((Diagram2) parent).createEdge(elementType));
    }
}
