package app.ui;

import java.awt.Cursor;

import javax.swing.JLabel;

/**
 * A text shown as a link (underlined, blue, a hand cursor); its mouse listener does what a click
 * on it does (SqlGeneratorPanel's Generate SQL).
 */
public class LinkButton extends JLabel {

    public LinkButton(String text) {
        // & and < are escaped so that the translated text shows literally in the HTML label; &
        // goes first, or the &lt; escapes would be escaped again.
        super("<html><u>" + Localizer.getInstance().translate(text).replace("&", "&amp;").replace("<", "&lt;") + "</u></html>");
        setForeground(java.awt.Color.BLUE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
