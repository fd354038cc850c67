package app.ui;

/**
 * The load context under the name the connectors' read-back overrides take it
 * (ControlFlowEdge.writeElement: ArchiMateUsedByDiagram, BusinessProcessAssociationBase): the
 * repository read into, the diagram filled and the monitor of the load.
 */
public class OutputFormat extends LoadContext {

    /**
     * Only passes the repository on; LoadContext holds the rest.
     */
    public OutputFormat(ModelRepository2 repository) {
        super(repository);
    }
}
