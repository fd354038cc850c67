package app.ui;

/** An attribute of an element as an editor or importer meets it: its name. */
public class AttributeEntry {

    private final String name;

    public AttributeEntry(String name) {
        // The name is fixed when the entry is made.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
