package app.ui;

/**
 * How a piece of text is written: its size in points and whether it is bold (a report's text),
 * and, for a shape's text, its font face, italics and colour (DiagramElement.getTextStyle).
 */
public class TextStyle {

    /**
     * In points; may have a fraction, which getFontSize rounds.
     */
    private final float size;
    private final boolean bold;
    private final String fontFace;
    private final boolean italic;
    private final java.awt.Color fontColor;

    public TextStyle(float size, boolean bold) {
        // A report's text: default face, not italic, default colour.
        this(null, size, bold, false, null);
    }

    public TextStyle(String fontFace, float size, boolean bold, boolean italic, java.awt.Color fontColor) {
        this.fontFace = fontFace;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.fontColor = fontColor;
    }

    /** The font's face; null for the default one. */
    public String getFontFace() {
        return fontFace;
    }

    /** The size in whole points. */
    public int getFontSize() {
        // 10.5 gives 11, 10.4 gives 10.
        return Math.round(size);
    }

    public boolean isItalic() {
        return italic;
    }

    /** The text's colour; null for the default one. */
    public java.awt.Color getFontColor() {
        return fontColor;
    }

    public float getSize() {
        // Keeps the fraction getFontSize rounds away.
        return size;
    }

    public boolean isBold() {
        return bold;
    }
}
