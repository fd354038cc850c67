package app.ui;

import java.awt.Component;

import javax.swing.JTextPane;

/**
 * Edits a value in a text pane for a text editor panel: the value is shown in the pane, which is
 * editable while the support's state is enabled (EditorBridge routes the calls to its owner).
 */
public abstract class TextPaneEditorSupport {

    private final TextEditorPanel editor;
    private final JTextPane pane;

    protected TextPaneEditorSupport(TextEditorPanel editor, JTextPane pane) {
        this.editor = editor;
        this.pane = pane;
    }

    /** Whether the value may be edited now. */
    public abstract boolean isEnabledState();

    public abstract void setValue(String value);

    public abstract void setIndex(int index);

    public abstract Component getComponent();

    public abstract void reset();

    /** Shows the text in the pane, where it is not what the pane shows already. */
    protected void updateText(String text) {
        // Null shows as empty; an empty pane then gets nothing set.
        String value = text == null ? "" : text;
        // Skipping an equal text keeps caret and selection and fires no document events.
        if (!value.equals(pane.getText())) {
            pane.setText(value);
        }
    }

    /** Shows the pane again in the present state: editable while the state is enabled. */
    protected void refreshView() {
        // Editability follows isEnabledState at each refresh, so this must run after a state
        // change.
        pane.setEditable(isEnabledState());
        // Revalidate before repaint, so a changed layout is what gets painted.
        pane.revalidate();
        pane.repaint();
    }
}
