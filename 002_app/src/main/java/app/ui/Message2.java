package app.ui;

/**
 * A message for the user: its text and its type (4 an error).
 */
public interface Message2 {

    String getText();

    void setText(String text);

    /**
     * Returns the last type set, where 4 means an error.
     */
    int getType();

    void setType(int type);
}
