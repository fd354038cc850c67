package app.ui;

import java.awt.Color;

/** A text and the font it is to be shown in (TextFormatter formats it). */
public class TextFormat {

    private final String text;
    /**
     * Null until set; TextFormatter then writes no font-family.
     */
    private String fontFace;
    /**
     * 0 until set; TextFormatter writes no size for 0 or less.
     */
    private int fontSize;
    private boolean bold;
    private boolean italic;
    /**
     * Null until set; the text then keeps the page's default colour.
     */
    private Color fontColor;

    public TextFormat(String text) {
        // Plain or HTML; TextFormatter reads an HTML text as its plain text.
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getFontFace() {
        return fontFace;
    }

    public void setFontFace(String fontFace) {
        this.fontFace = fontFace;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public Color getFontColor() {
        return fontColor;
    }

    public void setFontColor(Color fontColor) {
        this.fontColor = fontColor;
    }
}
