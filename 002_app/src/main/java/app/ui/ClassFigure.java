package app.ui;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** The name of a class shown in its shape (ClassShape); an abstract class's name is in italics. */
public class ClassFigure extends JLabel {

    private static final long serialVersionUID = 1L;

    private boolean abstractClass;

    public ClassFigure() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public boolean isAbstract() {
        return abstractClass;
    }

    public void setAbstract(boolean value) {
        abstractClass = value;
        Font font = getFont();
        // With no font yet, only the flag changes and the name is not yet in italics.
        if (font != null) {
            // deriveFont keeps the family and size and changes only the style.
            setFont(font.deriveFont(value ? Font.ITALIC : Font.PLAIN));
        }
        repaint();
    }

    /** Lays the figure out again at its present text and font. */
    public void refreshLayout() {
        revalidate();
        repaint();
    }
}
