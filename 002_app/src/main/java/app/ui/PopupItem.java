package app.ui;

/**
 * One item a popup offers: its text, and the value it stands for.
 */
public class PopupItem {

    private final String text;
    private final Object value;

    public PopupItem(String text, Object value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Returns the text, so wherever the item is shown through toString it reads as its text.
     */
    public String toString() {
        return text;
    }
}
