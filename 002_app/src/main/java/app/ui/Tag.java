package app.ui;

/**
 * A tag that a published process can carry (XmlModelParser.parseTags, TagsPanel): id, name, description
 * and colour (the server's colour text, such as "#ff0000").
 */
public class Tag {

    /**
     * TagsPanel matches selected tags by this id, not by name.
     */
    private int id;
    private String name;
    private String description;
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        color = value;
    }

    /** The name, as a list or combo box shows it. */
    public String toString() {
        // Can be null before setName.
        return name;
    }
}
