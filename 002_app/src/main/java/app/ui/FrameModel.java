package app.ui;

/**
 * A shape of the kind "Frame" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class FrameModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "Frame";
    public static final String MODEL_TYPE = "FrameModel";

    public FrameModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public FrameModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    /** The id of the element the frame belongs to. */
    public void setOwnerId(String id) {
        setProperty("ownerId", id);
    }

    /** The ids, kept one a line; none: an empty array. */
    public String[] getGateShapeUIModelIds() {
        String value = getProperty("gateShapeUIModelIds");
        // A null or empty property gives no ids. Otherwise each line is one id, e.g. "a\nb" gives
        // {"a", "b"}.
        return value == null || value.length() == 0 ? new String[0] : value.split("\n");
    }

    public void setGateShapeUIModelIds(String[] value) {
        // Ids are joined by newlines. A null array stores the empty string, which reads back as no
        // ids. An id holding a newline reads back as two.
        StringBuilder text = new StringBuilder();
        for (int i = 0; value != null && i < value.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(value[i]);
        }
        setProperty("gateShapeUIModelIds", text.toString());
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String diagramId;

    /** The id of the diagram the frame shows, or null. */
    public String getDiagramId() {
        return diagramId;
    }

    /**
     * Held in a field, not a shape property, so it is not saved with the diagram as the other
     * options are.
     */
    public void setDiagramId(String diagramId) {
        this.diagramId = diagramId;
    }
}
