package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The links of a procedure step, in the order they were added. */
public class StepLinkList {

    private final List<StepLink> links = new ArrayList<StepLink>();

    public void add(StepLink link) {
        links.add(link);
    }

    public StepLink[] toArray() {
        // A new array on each call; changing it leaves the list as it is.
        return links.toArray(new StepLink[links.size()]);
    }
}
