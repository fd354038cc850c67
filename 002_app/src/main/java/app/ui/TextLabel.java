package app.ui;

/**
 * A label of a diagram that shows a text.
 */
public class TextLabel {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
