package app.ui;

/**
 * The properties of an item shown in an outline (DiagramComponent.getProperties): its kind name,
 * which outline headings are matched on, its text and its id.
 */
public class ItemProperties {

    private final String name;
    private final String text;
    /**
     * Only the id can change, so it can be set after the item is made; the name and text are
     * fixed.
     */
    private String id;

    public ItemProperties(String name, String text, String id) {
        this.name = name;
        this.text = text;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
