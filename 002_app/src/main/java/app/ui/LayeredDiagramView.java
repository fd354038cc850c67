package app.ui;

import java.awt.Rectangle;

/**
 * A diagram as a view of layers, shapes and connectors that is opened, updated and closed
 * (DelegatingDiagram forwards to one). Not DiagramView, a diagram editor's view.
 */
public interface LayeredDiagramView {

    void refresh();

    DiagramLayer[] getLayers();

    int getType();

    Rectangle getBounds();

    String getId();

    String getName();

    String getDescription();

    Diagram2 getModel();

    Rectangle getVisibleBounds();

    DiagramShape findShape(String id);

    DiagramShape[] findShapesByType(String type);

    int getShapeCount();

    DiagramConnector[] getConnectors();

    int getConnectorCount();

    DiagramShape[] getShapes();

    void setModified(boolean modified);

    boolean isModified();

    void update();

    void open();

    void close();

    void dispose();

    void setMode(int mode);

    void addShapes(DiagramShape[] elements);

    void addShape(DiagramShape element);
}
