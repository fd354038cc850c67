package app.ui;

/**
 * A diagram connectors are added to (ConnectorPresenter); every diagram (Diagram2) is one.
 */
public interface lgq {

    /**
     * How ConnectorPresenter puts a connector it has made on the diagram.
     */
    void addEdge(acbc edge);

    /** The diagram's kind, as DiagramFactoryRegistry names its factory ("ClassDiagram", ...). */
    String getDiagramTypeName();
}
