package app.ui;

/**
 * Registered with a palette (DiagramContext2.addCallback) by the palette definition that fills
 * it: it names that definition for the palette's later changes.
 */
public class PaletteCallback {

    private final PaletteBase palette;

    /**
     * Holds the palette definition as given, for the definition's later changes to the palette.
     */
    public PaletteCallback(PaletteBase palette) {
        this.palette = palette;
    }

    public PaletteBase getPalette() {
        return palette;
    }
}
