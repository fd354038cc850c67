package app.ui;

/**
 * Whether the modeler's message pane is shown (PaneManager.showMessagePane shows it); the
 * Message toggle of the IDE integrations reflects it.
 */
public class MessagePaneState {

    private static final MessagePaneState INSTANCE = new MessagePaneState();

    /**
     * Starts false. Setting it only records the state and neither shows nor hides the pane.
     */
    private boolean visible;

    public static MessagePaneState getInstance() {
        return INSTANCE;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        visible = value;
    }
}
