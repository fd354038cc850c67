package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/** Lookups over a model repository's elements (RequirementLinkFixer). */
public final class ModelQueries {

    private ModelQueries() {
    }

    /** The repository's elements of the type, in the repository's order; an empty list for none. */
    public static ArrayList findElementsByType(ModelRepository2 repository, String type) {
        ArrayList found = new ArrayList();
        // A null iterator is read as no elements and gives an empty list.
        for (Iterator i = repository.getElementsByType(type); i != null && i.hasNext();) {
            found.add(i.next());
        }
        return found;
    }
}
