package app.ui;

/** A value an activity passes into its component (ComponentData): a name and a default value. */
public class ComponentEntry {

    private final String name;
    /**
     * Both fixed at construction; the default value is kept as given, null included.
     */
    private final String defaultValue;

    public ComponentEntry(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
