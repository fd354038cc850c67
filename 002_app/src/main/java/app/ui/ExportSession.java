package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/** One export of diagrams to XML: the ids of the elements written so far, in order. */
public class ExportSession {

    private final Set<String> written = new LinkedHashSet<String>();

    /** Notes the element id as written; false when it was written before. */
    public boolean markWritten(String id) {
        // Each id is kept once, in the order it was first written.
        return written.add(id);
    }

    public Set<String> getWritten() {
        // Returns the live set, not a copy.
        return written;
    }
}
