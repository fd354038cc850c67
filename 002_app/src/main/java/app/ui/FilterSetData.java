package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The saved form of a FilterSet: the expressions. */
public class FilterSetData {

    private List<String> items = new ArrayList<String>();

    public List<String> getFilters() {
        return items;
    }

    public void setFilters(List<String> items) {
        // Keeps the list given, not a copy.
        this.items = items;
    }
}
