package app.ui;

/**
 * Registered with a palette (DiagramContext2.registerPaletteCustomizer) by the palette definition
 * that fills it: it names that definition for the palette's later changes.
 */
public class PaletteCustomizer {

    private final PaletteBase palette;

    /**
     * Holds the palette definition as given, so the palette's later changes can find it.
     */
    public PaletteCustomizer(PaletteBase palette) {
        this.palette = palette;
    }

    public PaletteBase getPalette() {
        return palette;
    }
}
