package app.ui;

/**
 * A shape of the kind "BPStartEvent" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class StartEvent extends ActivityNode {

    /**
     * ELEMENT_TYPE names the shape kind on the diagram, and MODEL_TYPE is what getModelType
     * reports.
     */
    public static final String ELEMENT_TYPE = "BPStartEvent";
    public static final String MODEL_TYPE = "StartEvent";

    public StartEvent() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public StartEvent(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    /**
     * Read from a shape property, so the value is saved with the diagram; setModelAddress writes
     * the same key.
     */
    public String getModelAddress() {
        return getProperty("simulacianModelAddress");
    }

    public void setModelAddress(String value) {
        setProperty("simulacianModelAddress", value);
    }
}
