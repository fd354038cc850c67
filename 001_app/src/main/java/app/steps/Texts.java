package app.steps;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * The read-only, wrapped text the pages show.
 */
class Texts {
    static JTextArea area(String text) {
        JTextArea area = new JTextArea(text);
        area.setEditable(false);
        area.setFocusable(false);
        // Not opaque, so the page's background shows through.
        area.setOpaque(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        // Uses the label font, so the text looks like a label rather than an edit field.
        area.setFont(UIManager.getFont("Label.font"));
        return area;
    }
}
