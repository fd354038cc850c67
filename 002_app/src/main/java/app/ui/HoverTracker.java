package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JTextArea;

/** The element named under the mouse in a row's text: shown as the text's tooltip (type and name). */
public class HoverTracker {

    private JTextArea textArea;

    public void track(v.TextHit hit, JTextArea textArea, int offset, MouseEvent event) {
        // An earlier tooltip is cleared first, so a null hit leaves the text with no tooltip.
        clear();
        if (hit != null) {
            // Remembered so clear can remove this tooltip later.
            this.textArea = textArea;
            textArea.setToolTipText(TypeLabels.getInstance().labelFor(hit.element.getModelType()) + " "
                    + hit.element.getName());
        }
    }

    public void clear() {
        if (textArea != null) {
            textArea.setToolTipText(null);
            textArea = null;
        }
    }
}
