package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The links of a diagram object: the ids of the objects it links to, in order. */
public class LinkSet {

    private final List<String> items = new ArrayList<String>();

    /**
     * The live list is returned, so changes to it change the set.
     */
    public List<String> getLinks() {
        return items;
    }

    public void addLink(String value) {
        items.add(value);
    }
}
