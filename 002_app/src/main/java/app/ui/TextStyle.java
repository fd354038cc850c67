package app.ui;

/**
 * How a report writes a piece of text: its size in points and whether it is bold.
 */
public class TextStyle {

    private final float size;
    private final boolean bold;

    public TextStyle(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }

    public float getSize() {
        return size;
    }

    public boolean isBold() {
        return bold;
    }
}
