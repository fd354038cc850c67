package app.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * The text of a message shown in a dialog (DialogUtil.showOptionDialog), its lines as given, not
 * editable, in the look of a label.
 */
public class MessageBody extends JTextArea {

    private static final long serialVersionUID = 1L;

    public MessageBody(String text) {
        super(text);
        setEditable(false);
        // Not opaque, so the dialog background shows through as it does behind a label.
        setOpaque(false);
        // Uses the label font so the text matches the rest of the dialog.
        setFont(UIManager.getFont("Label.font"));
    }
}
