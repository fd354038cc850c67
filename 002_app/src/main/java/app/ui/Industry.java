package app.ui;

/**
 * An industry that a process is published for (XmlModelParser, PublishDialog's industry combo).
 */
public class Industry {

    private int id;
    private String name;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    /** The name, as a list or combo box shows it. */
    public String toString() {
        return name;
    }
}
