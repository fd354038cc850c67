package v;

import app.ui.Diagram2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The nicknames of one diagram (NicknameStorage keeps them in a file of the project per diagram):
 * the diagram and its entries, in the order added.
 */
public class NicknameRepository {

    private Diagram2 diagram;
    private final List<NicknameEntry> entries = new ArrayList<NicknameEntry>();

    public Diagram2 getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public void add(NicknameEntry entry) {
        entries.add(entry);
    }

    /** The entries; with copy, over a copy of the list, so that the repository may change meanwhile. */
    public Iterator entries(boolean copy) {
        // Iterating the live list while add runs makes the iterator throw
        // ConcurrentModificationException; a copy holds the entries as they were at the call.
        return copy ? new ArrayList<NicknameEntry>(entries).iterator() : entries.iterator();
    }
}
