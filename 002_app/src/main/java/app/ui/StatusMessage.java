package app.ui;

/**
 * A line of a generation's progress for the message pane, posted on the MessageBus; its level is
 * 2 for information, 3 for a warning, 4 for an error.
 */
public class StatusMessage {

    private String text;
    /**
     * Stays 0, which is none of the documented levels, until setLevel is called.
     */
    private int level;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Shows the text alone, without the level.
     */
    public String toString() {
        return text;
    }
}
