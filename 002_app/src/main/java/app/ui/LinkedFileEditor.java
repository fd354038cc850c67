package app.ui;

/**
 * The path of the file linked to an element, chosen to be read (ImagePropertyInitializer).
 */
public class LinkedFileEditor extends FilePathEditor {

    private static final long serialVersionUID = 1L;

    /** The initializer that put this editor on its panel. */
    protected final PropertyInitializerBase initializer;

    public LinkedFileEditor(PropertyInitializerBase initializer) {
        super(false);
        // The initializer is kept for subclasses; this class does nothing else with it.
        this.initializer = initializer;
    }
}
