package app.ui;

/** A link of a report: the name it is shown by and the type of what it leads to. */
public class LinkInfo {

    private final String name;
    private final String type;

    /**
     * Both values are kept as given, and neither is checked for null.
     */
    public LinkInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
