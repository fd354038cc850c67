package app.ui;

import java.awt.Font;

/** The fonts a wrapped text view draws with (SpanPainter): its base font, and that font bold for a span. */
public class FontSource {

    private final Font base;

    public FontSource(Font base) {
        this.base = base;
    }

    public Font base() {
        return base;
    }

    public Font span() {
        // The base style is kept and bold is added to it, so an italic base gives a bold italic
        // span.
        return base.deriveFont(base.getStyle() | Font.BOLD);
    }
}
