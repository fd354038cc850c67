package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of linked TreeNode2s (NodeLinker): it knows its first and last node, and is nested, with
 * sublists in order and the list it is a sublist of. The nodes themselves are linked to each other
 * (NodeConnector); the list keeps only the ends.
 */
public class NodeList {

    /**
     * Only the ends are held here; the nodes between them are reached through their own links.
     */
    private TreeNode2 first;

    private TreeNode2 last;

    /**
     * addSubList and insertSubList do not set the sublist's parent list, so a caller sets both
     * sides.
     */
    private NodeList parentList;

    private final List<NodeList> subLists = new ArrayList<NodeList>();

    public TreeNode2 getFirst() {
        return first;
    }

    public void setFirst(TreeNode2 first) {
        this.first = first;
    }

    public TreeNode2 getLast() {
        return last;
    }

    public void setLast(TreeNode2 last) {
        this.last = last;
    }

    /** The list this one is a sublist of, or null. */
    public NodeList getParentList() {
        return parentList;
    }

    public void setParentList(NodeList parentList) {
        this.parentList = parentList;
    }

    /** True while the list has no nodes (no first node). */
    public boolean isEmpty() {
        // Emptiness is judged by first alone; last is not consulted.
        return first == null;
    }

    public int getSubListCount() {
        return subLists.size();
    }

    /** The position of the sublist, or -1 where it is not one of this list's. */
    public int indexOfSubList(NodeList subList) {
        return subLists.indexOf(subList);
    }

    public void addSubList(NodeList subList) {
        subLists.add(subList);
    }

    /** Inserts the sublist at the position (0 to the count). */
    public void insertSubList(NodeList subList, int pos) {
        // A pos below 0 or above the count throws IndexOutOfBoundsException.
        subLists.add(pos, subList);
    }

    /** Removes the sublist and returns the position it had, or -1 where it was not there. */
    public int removeSubList(NodeList subList) {
        // Where the same sublist was added twice, only its first place is removed.
        int pos = subLists.indexOf(subList);
        if (pos >= 0) {
            subLists.remove(pos);
        }
        return pos;
    }
}
