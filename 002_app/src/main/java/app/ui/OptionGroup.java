package app.ui;

/**
 * One of the application's option groups (display, format, style, layout, alignment, spacing),
 * known by its name; the application context holds one of each.
 */
public class OptionGroup {

    private final String name;

    public OptionGroup(String name) {
        this.name = name;
    }

    public String toString() {
        // The group's text form is just its name.
        return name;
    }
}
