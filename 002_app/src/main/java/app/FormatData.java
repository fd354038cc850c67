package app;

import java.awt.Color;
import java.awt.Font;

import app.ui.DiagramElement;

/** The format of a shape as the format copier took it: its line and fill colours and its font. */
public class FormatData {

    private final Color foreground;

    private final Color background;

    private final Font font;

    /**
     * Colour and font are read once here; later changes to the source shape do not carry over.
     */
    public FormatData(DiagramElement source) {
        foreground = source.getForeground();
        background = source.getBackground();
        font = source.getFont();
    }

    /** True while there is a format to give. */
    public boolean isAvailable() {
        // An instance always has a format to give.
        return true;
    }

    /** Gives the shape this format. */
    public void applyTo(DiagramElement target) {
        target.setForeground(foreground);
        target.setBackground(background);
        target.setFont(font);
    }
}
