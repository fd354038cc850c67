package app.ui;

/**
 * A slot of a CRC card: its name, type, description and visibility.
 */
public class Slot {

    private String name;
    private ModelElement2 type;
    private String description;
    private int visibility;

    public String getName() {
        return name;
    }

    /** Sets the name. */
    public void assign(String name) {
        this.name = name;
    }

    public ModelElement2 getType() {
        return type;
    }

    /** Sets the type. */
    public void assign(ModelElement2 type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getVisibility() {
        return visibility;
    }

    /** Sets the visibility. */
    public void assign(int visibility) {
        this.visibility = visibility;
    }
}
