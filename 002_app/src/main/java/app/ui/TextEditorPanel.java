package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * A panel that edits a text in a text pane, one of several texts chosen by index; its editor
 * support (EditorBridge) routes its calls here. The text can be edited only while the panel is
 * enabled and its pane editable.
 */
public class TextEditorPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JTextPane textPane = new JTextPane();
    private final JScrollPane scrollPane = new JScrollPane(textPane);
    /**
     * -1 means no text is chosen; the panel starts so, and resetEditor sets it back.
     */
    private int selectedIndex = -1;

    public TextEditorPanel() {
        super(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
    }

    /** Whether the panel's text may be edited now: the panel is enabled and its pane editable. */
    static boolean isEditingEnabled(TextEditorPanel panel) {
        // Both must hold: a disabled panel counts as not editable even while its pane is.
        return panel.isEnabled() && panel.textPane.isEditable();
    }

    public void setText(String text) {
        textPane.setText(text);
    }

    /** Chooses the text being edited by its index; -1 for none. */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The component that shows the editor: the text pane in its scroll pane. */
    public Component getEditorComponent() {
        // The scroll pane is given, not the text pane, so a caller that lays it out gets scrolling
        // too.
        return scrollPane;
    }

    /** Clears the text and the choice of text. */
    public void resetEditor() {
        textPane.setText("");
        selectedIndex = -1;
    }
}
