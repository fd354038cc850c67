package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The filters of a diagram object: the expressions that choose what it shows, in order. */
public class FilterSet {

    private final List<String> items = new ArrayList<String>();

    public List<String> getFilters() {
        // The live list: changes through it change this set.
        return items;
    }

    public void addFilter(String value) {
        items.add(value);
    }
}
