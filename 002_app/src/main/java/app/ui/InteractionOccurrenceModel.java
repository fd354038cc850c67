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
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }
}
