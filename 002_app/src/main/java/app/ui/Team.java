package app.ui;

/**
 * A team of the workflow server's members (XmlModelParser): id and name.
 */
public class Team implements TeamItem {

    /**
     * Zero until setId is called.
     */
    private int id;
    private String name;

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

    /** The name, as a list or combo box shows it. */
    public String toString() {
        // Null until setName is called.
        return name;
    }
}
