package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A page of a property wizard (or a group of editors within a page): its title, whether it starts
 * expanded, and its items in the order added.
 */
public class PropertyPage extends PageItem {

    private String title;
    private boolean expanded;
    /**
     * A raw list of PageItems in the order added. A page is itself a PageItem, so it can hold
     * another page as a group.
     */
    private final List items = new ArrayList();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void addItem(PageItem item) {
        items.add(item);
    }

    public List getItems() {
        // A read-only view: items are added only through addItem.
        return Collections.unmodifiableList(items);
    }
}
