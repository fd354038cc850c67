package app.ui;

/**
 * What an editor tells the elements it shows (DiagramEditorAdapter): a writer of their content,
 * their highlight and lock, and the messages and status text of their pane.
 */
public interface DiagramEditorListener {

    ContentWriter2 createTool();

    /**
     * Takes the state to show rather than toggling it, so each call passes the wanted value.
     */
    void setHighlighted(boolean value);

    void setLocked(boolean value);

    void showMessage(String message, String str);

    void showMessageWithLevel(String message, String str, int level);

    void clearStatusText();
}
