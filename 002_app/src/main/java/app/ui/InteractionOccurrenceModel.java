package app.ui;

/**
 * An interaction occurrence: the ids of its gate shapes ("gateShapeUIModelIds", comma-separated).
 */
public class InteractionOccurrenceModel extends ActivityNode {

    public InteractionOccurrenceModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public InteractionOccurrenceModel(ElementType2 type) {
        super(type);
    }

    public String[] getGateShapeUIModelIds() {
        String value = getProperty("gateShapeUIModelIds");
        // Null or empty gives an empty array, and "a,b" gives {"a","b"}. Parts are not trimmed,
        // and split drops trailing empty parts.
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The id of the diagram of the interaction the occurrence refers to ("diagramId"). */
    public String getDiagramId() {
        return getProperty("diagramId");
    }

    public void setDiagramId(String value) {
        setProperty("diagramId", value);
    }
}
