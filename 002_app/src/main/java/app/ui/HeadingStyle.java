package app.ui;

/**
 * A heading found in an outline (OutlineNumbering): its level among the outline's heading names,
 * its text, the depth of its section, the id of its item and the number it is shown with.
 */
public class HeadingStyle {

    /**
     * Every field starts at 0 or null until it is set; nothing is checked here.
     */
    private int level;
    private String text;
    private int depth;
    private String id;
    /**
     * Stays null until the outline is numbered and setNumber is called.
     */
    private String number;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The outline number, as "1.2"; null until the outline is numbered. */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
