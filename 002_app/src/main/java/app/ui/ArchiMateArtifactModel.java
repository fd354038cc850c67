package app.ui;

/**
 * A shape of the kind "ArchiMateArtifact" on a diagram: how it is shown (its display option: 1
 * follows the diagram, 2 a box, 3 a symbol), kept as the shape's "showOption", so it is saved with
 * the diagram (ArtifactBase writes it).
 */
public class ArchiMateArtifactModel extends ActivityNode implements ArtifactElement {

    public static final String ELEMENT_TYPE = "ArchiMateArtifact";
    public static final String MODEL_TYPE = "ArchiMateArtifactModel";

    /** The display option of a shape whose option is not set: it follows the diagram. */
    public static final int FOLLOW_DIAGRAM = 1;

    public ArchiMateArtifactModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ArchiMateArtifactModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    public int getDisplayOption() {
        String value = getProperty("showOption");
        // An unset option reads as FOLLOW_DIAGRAM (1). A stored value that is not a number throws
        // NumberFormatException.
        return value == null ? FOLLOW_DIAGRAM : Integer.parseInt(value);
    }

    public void setDisplayOption(int value) {
        setProperty("showOption", String.valueOf(value));
    }

    /**
     * The same value as getDisplayOption, read from the same "showOption" property.
     */
    public int getShowOption() {
        return getDisplayOption();
    }
}
