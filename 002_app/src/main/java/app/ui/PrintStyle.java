package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The text style of a printed header or footer line: its font size and whether it is bold.
 */
public class PrintStyle {

    /**
     * One set for the style's lifetime, filled once by the constructor.
     */
    private final SimpleAttributeSet attributes = new SimpleAttributeSet();

    public PrintStyle(int fontSize, boolean bold) {
        StyleConstants.setFontSize(attributes, fontSize);
        StyleConstants.setBold(attributes, bold);
    }

    /** The attributes that text of this style is inserted with. */
    public AttributeSet getAttributes() {
        return attributes;
    }
}
