package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The saved form of a LinkSet: the ids. */
public class LinkSetData {

    private List<String> items = new ArrayList<String>();

    public List<String> getLinks() {
        return items;
    }

    /**
     * The list given is kept itself, not copied.
     */
    public void setLinks(List<String> items) {
        this.items = items;
    }
}
