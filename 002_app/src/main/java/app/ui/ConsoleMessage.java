package app.ui;

/**
 * A message of the message pane: its text and type, and the name and index of what it is about.
 */
public class ConsoleMessage implements Message2 {

    private String text;
    private int type;
    private String name;
    /**
     * 0 until setIndex is called.
     */
    private int index;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String toString() {
        // Falls back to the name when there is no text. With neither one set, this returns null.
        return text != null ? text : name;
    }
}
