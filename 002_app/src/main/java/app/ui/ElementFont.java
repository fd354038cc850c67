package app.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * The font of a diagram element's text as its element gives it (DiagramElement.getFont): a Font
 * as it was when asked for, and its colour (the element's foreground). Each setter changes the
 * element's font (from the font it has then) or colour; the ElementFont itself stays as it was.
 */
public class ElementFont extends Font {

    private static final long serialVersionUID = 1L;

    /** The font a diagram element without one of its own is shown in. */
    static final Font DEFAULT = new Font(Font.DIALOG, Font.PLAIN, 12);

    /**
     * Transient: the element is not serialized and is null after deserialization.
     */
    private final transient DiagramElement element;

    /** The element's font, else the default one. */
    public ElementFont(DiagramElement element) {
        // The font is copied as it is now; later changes to the element do not change this object.
        this(element, element.getFont() != null ? element.getFont() : DEFAULT);
    }

    ElementFont(DiagramElement element, Font font) {
        super(font);
        this.element = element;
    }

    /**
     * This reads the element's font as it is now, so setters called one after another build on
     * each other. It falls back to this copy only when the element has no font.
     */
    private Font current() {
        Font font = element.getFont();
        return font != null ? font : this;
    }

    public void setName(String name) {
        Font font = current();
        // The current style and size are kept.
        element.setFont(new Font(name, font.getStyle(), font.getSize()));
    }

    public void setSize(int size) {
        // The cast selects deriveFont(float), which sets the size; deriveFont(int) would set the
        // style instead.
        element.setFont(current().deriveFont((float) size));
    }

    public void setStyle(int style) {
        element.setFont(current().deriveFont(style));
    }

    public void setBold(boolean bold) {
        Font font = current();
        // For example, BOLD|ITALIC (3) with bold set to false leaves ITALIC (2).
        setStyle(bold ? font.getStyle() | Font.BOLD : font.getStyle() & ~Font.BOLD);
    }

    public void setItalic(boolean italic) {
        Font font = current();
        setStyle(italic ? font.getStyle() | Font.ITALIC : font.getStyle() & ~Font.ITALIC);
    }

    /** The colour of the text: the element's foreground (null: the default one). */
    public Color getColor() {
        return element.getForeground();
    }

    public void setColor(Color color) {
        element.setForeground(color);
    }
}
