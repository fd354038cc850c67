package app.ui;

/**
 * The path of the image file of an element, chosen to be read (ImagePropertyInitializer).
 */
public class ImageFileEditor extends FilePathEditor {

    private static final long serialVersionUID = 1L;

    /** The initializer that put this editor on its panel. */
    protected final PropertyInitializerBase initializer;

    public ImageFileEditor(PropertyInitializerBase initializer) {
        super(false);
        // Kept so that subclasses can reach the initializer that placed the editor.
        this.initializer = initializer;
    }
}
