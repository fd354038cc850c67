package app.ui;

/**
 * A shape of the kind "System" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class CaptionShape extends ActivityNode {

    public static final String ELEMENT_TYPE = "System";
    public static final String MODEL_TYPE = "CaptionShape";

    public CaptionShape() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public CaptionShape(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        // The model type differs from the element type "System" that is passed to the superclass.
        return MODEL_TYPE;
    }

    public int getCaptionAlignment() {
        String value = getProperty("captionAlignment");
        // An unset alignment reads as 0; a stored value that is not a number throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public void setCaptionAlignment(int value) {
        // Stored as text among the shape's properties, so it is saved with the diagram.
        setProperty("captionAlignment", String.valueOf(value));
    }

    /** A system's caption shape can show an image beside its caption. */
    public boolean isDisplayImageSupported() {
        return true;
    }
}
