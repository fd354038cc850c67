// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.FilelistFilter), which no registry
// serves: only the members this program calls.
package oracle.ide.model;

import java.util.Comparator;

/** Orders the files of a navigator list; null keeps the IDE's own order. */
public class FilelistFilter {

    public Comparator getComparator() {
        return null;
    }
}
