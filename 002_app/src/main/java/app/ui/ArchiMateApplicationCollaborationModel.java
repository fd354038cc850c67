package app.ui;

/**
 * A shape of the kind "ArchiMateApplicationCollaboration" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class ArchiMateApplicationCollaborationModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "ArchiMateApplicationCollaboration";
    public static final String MODEL_TYPE = "ArchiMateApplicationCollaborationModel";

    public ArchiMateApplicationCollaborationModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ArchiMateApplicationCollaborationModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    public int getShowOption() {
        String value = getProperty("showOption");
        // An unset option reads as 0. A stored value that is not a number throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public void setShowOption(int value) {
        // Stored as decimal text, which getShowOption parses back.
        setProperty("showOption", String.valueOf(value));
    }
}
