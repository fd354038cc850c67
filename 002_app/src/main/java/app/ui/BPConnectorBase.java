package app.ui;

/**
 * A connector of a business process diagram, of the kind named (BusinessProcessAssociationBase:
 * "BPAssociation").
 */
public abstract class BPConnectorBase extends ControlFlowEdge {

    /**
     * Protected: only a subclass names the kind, which is passed on as given.
     */
    protected BPConnectorBase(String elementType) {
        super(elementType);
    }
}
