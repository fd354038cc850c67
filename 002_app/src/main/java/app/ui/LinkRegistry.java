package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The links a diagram keeps (DiagramLinks): its generalizations, realizations and dependencies, each
 * as single links (LinkEntry) and as groups (LinkGroup).
 */
public class LinkRegistry {

    /** The kinds of link: generalization, realization, dependency. */
    static final char[] KINDS = {'G', 'R', 'D'};

    private Diagram2 diagram;
    /**
     * One list per kind, indexed as KINDS is: 0 generalization, 1 realization, 2 dependency.
     */
    private final List<List<LinkEntry>> entries = new ArrayList<List<LinkEntry>>();
    private final List<List<LinkGroup>> groups = new ArrayList<List<LinkGroup>>();

    public LinkRegistry(Diagram2 diagram) {
        this.diagram = diagram;
        // Every kind gets its lists up front, so adding and looking up never meet a missing list.
        for (int i = 0; i < KINDS.length; i++) {
            entries.add(new ArrayList<LinkEntry>());
            groups.add(new ArrayList<LinkGroup>());
        }
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * kind must be 0 to 2 as in KINDS; any other value throws IndexOutOfBoundsException.
     */
    void add(int kind, LinkEntry entry) {
        entries.get(kind).add(entry);
    }

    void add(int kind, LinkGroup group) {
        groups.get(kind).add(group);
    }

    LinkEntry[] entries(int kind) {
        List<LinkEntry> list = entries.get(kind);
        // An empty kind gives null, not an empty array, so callers must check. Otherwise the array
        // is new, and changing it leaves the registry as it is.
        return list.isEmpty() ? null : list.toArray(new LinkEntry[list.size()]);
    }

    LinkGroup[] groups(int kind) {
        List<LinkGroup> list = groups.get(kind);
        return list.isEmpty() ? null : list.toArray(new LinkGroup[list.size()]);
    }

    public LinkEntry[] getGeneralizations() {
        return entries(0);
    }

    public LinkGroup[] getGeneralizationGroups() {
        return groups(0);
    }

    public LinkEntry[] getRealizations() {
        return entries(1);
    }

    public LinkGroup[] getRealizationGroups() {
        return groups(1);
    }

    public LinkEntry[] getDependencies() {
        return entries(2);
    }

    public LinkGroup[] getDependencyGroups() {
        return groups(2);
    }
}
