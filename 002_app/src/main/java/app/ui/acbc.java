package app.ui;

/**
 * A connector being made for a model relationship (ConnectorPresenter): the relationship it
 * presents and the nodes it runs from and to.
 */
public interface acbc {

    void setModelConnector(ModelConnector connector);

    /**
     * The ends are set as kjr nodes but read back as ActivityNode.
     */
    void setFrom(kjr node);

    void setTo(kjr node);

    /** The connector of the diagram it is. */
    DiagramElement getDiagramElement();

    /** The shape the connector runs from (ConnectorActionMenu). */
    ActivityNode getFrom();

    /** The shape the connector runs to. */
    ActivityNode getTo();
}
