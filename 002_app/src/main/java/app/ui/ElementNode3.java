package app.ui;

/**
 * A class shape on a diagram: the UI model class that the saver registry
 * (DiagramSaverRegistrar) names for the "Class" kind and its variants (EntityBeanClass,
 * SessionBeanClass, the ORM classes ...). Element node visitors and conditional checks take it.
 */
public class ElementNode3 extends ActivityNode {

    public static final String ELEMENT_TYPE = "Class";

    private static final String MODE = "mode";

    public ElementNode3() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ElementNode3(ElementType2 type) {
        super(type);
    }

    /**
     * Sets the shape's mode, which a mode filter of class shapes applies (v.ElementNodeVisitor);
     * it is kept as the shape's property, so it is saved with the diagram.
     */
    public void setMode(int mode) {
        // The mode is stored as text, as the shape's property.
        setProperty(MODE, String.valueOf(mode));
    }

    private static final String FLAGS = "flags";

    /** The flags set on the shape (update sets them, delete clears them); kept as its property. */
    public int getFlags() {
        String flags = getProperty(FLAGS);
        // A missing property reads as 0; a non-number stored there throws NumberFormatException.
        return flags == null ? 0 : Integer.parseInt(flags);
    }

    /** Sets the flags of the value on the shape (NodeUpdateAction). */
    public void update(int value) {
        // ORs the bits in and keeps the others: flags 1 updated with 4 give 5.
        setProperty(FLAGS, String.valueOf(getFlags() | value));
    }

    /** Clears the flags of the value from the shape (NodeDeleteAction). */
    public void delete(int value) {
        // Clears only the value's bits: flags 5 deleted with 4 give 1.
        setProperty(FLAGS, String.valueOf(getFlags() & ~value));
    }
}
