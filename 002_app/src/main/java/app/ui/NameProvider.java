package app.ui;

/**
 * Gives the name a list shows for an item: a named element's name, else the item as text.
 */
public class NameProvider {

    private static final NameProvider INSTANCE = new NameProvider();

    public static NameProvider getInstance() {
        return INSTANCE;
    }

    public String getName(ListItem item) {
        if (item instanceof NamedElement) {
            String name = ((NamedElement) item).getName();
            return name == null ? "" : name;
        }
        return String.valueOf(item);
    }
}
