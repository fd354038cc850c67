package app.ui;

/**
 * A shape of the kind "BPLane" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class LaneElement extends ActivityNode implements LaneShape {

    public static final String ELEMENT_TYPE = "BPLane";
    public static final String MODEL_TYPE = "LaneElement";

    public LaneElement() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public LaneElement(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    public String getSimulacianModelAddress() {
        // The raw property; null where it was never set.
        return getProperty("simulacianModelAddress");
    }

    public void setSimulacianModelAddress(String value) {
        setProperty("simulacianModelAddress", value);
    }

    public DiagramElement getParentShape() {
        // The lane's parent shape is its parent node.
        return getParentNode();
    }

    public static final String VERTICAL_KEY = "vertical";

    public boolean isVertical() {
        // A missing property parses as false, so a lane is horizontal until set vertical.
        return Boolean.parseBoolean(getProperty(VERTICAL_KEY));
    }

    public void setVertical(boolean vertical) {
        setProperty(VERTICAL_KEY, String.valueOf(vertical));
    }
}
