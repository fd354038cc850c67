package app.ui;

/**
 * An entry of the gesture help: a name and the description of what the gesture does.
 */
public abstract class GestureItem {

    private final String description;

    private final String name;

    protected GestureItem(String description, String name) {
        this.description = description;
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the name is returned, so a text view of the item shows no description.
     */
    public String toString() {
        return name;
    }
}
