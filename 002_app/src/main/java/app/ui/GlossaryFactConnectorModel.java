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

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The model id at the connector's start: its glossary fact type association's (getFromFactTypeAssociationModelId). */
    public String getFromModelId() {
        return getFromFactTypeAssociationModelId();
    }

    /**
     * Writes the key that getFromFactTypeAssociationModelId reads. The two strings must stay
     * identical, or a copy's mapped id is never read back.
     */
    public void setFromModelId(String id) {
        setProperty("fromGlossaryFactTypeAssociationModelId", id);
    }

    /** The model id at the connector's end: its glossary fact type association's (getToFactTypeAssociationModelId). */
    public String getToModelId() {
        return getToFactTypeAssociationModelId();
    }

    /**
     * Writes the key that getToFactTypeAssociationModelId reads, so the two literals must stay the
     * same.
     */
    public void setToModelId(String id) {
        setProperty("toGlossaryFactTypeAssociationModelId", id);
    }
}
