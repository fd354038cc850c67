package app.ui;

/**
 * An element of the palette, made in its parent group (PaletteItemSettings).
 */
public class PaletteElement {

    /**
     * Set once at construction; subclasses reach the parent group directly.
     */
    protected final ElementGroup parent;

    public PaletteElement(ElementGroup parent) {
        this.parent = parent;
    }
}
