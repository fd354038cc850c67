package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup menu of a model type, as a provider describes it: its id (the model type), its name
 * (null where it has none), the class that builds it, and its property items in the order the
 * menu shows them. A MenuProcessorCollection finds one by id or by name.
 */
public class MenuProcessor implements joq {

    private final String id;
    private final String name;
    private final String processorClassName;
    private final List<PropertyMenuItem> items = new ArrayList<PropertyMenuItem>();

    public MenuProcessor(String id, String name, String processorClassName) {
        this.id = id;
        this.name = name;
        this.processorClassName = processorClassName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * There is no check for null or duplicates, so an item added twice is listed twice.
     */
    public void addItem(PropertyMenuItem item) {
        items.add(item);
    }

    /**
     * Returns a new array on each call, in the order the items were added. Changing the array
     * leaves the processor's items untouched.
     */
    public PropertyMenuItem[] getItems() {
        return items.toArray(new PropertyMenuItem[items.size()]);
    }

    /** The class that builds the menu (ProjectPaneFactory makes the popup by it). */
    public String getPopupClassName() {
        return processorClassName;
    }
}
