package app.ui;

/** A shape with a path (a connector), on the diagram pane that shows it, at its x and y. */
public interface PathShape {

    ConnectorPath getPath();

    /**
     * The pane showing the shape; x and y are its place there.
     */
    DiagramPanelBase getDiagramView();

    int getX();

    int getY();
}
