package app.ui;

/**
 * A connector between a glossary term and a fact type: the addresses of the fact type
 * associations at its ends.
 */
public class GlossaryFactConnectorModel extends ControlFlowEdge {

    public GlossaryFactConnectorModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public GlossaryFactConnectorModel(ElementType2 type) {
        super(type);
    }

    public String getFromFactTypeAssociationModelId() {
        return getProperty("fromGlossaryFactTypeAssociationModelId");
    }

    public String getToFactTypeAssociationModelId() {
        return getProperty("toGlossaryFactTypeAssociationModelId");
    }
}
