/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

/** A cell of a NodeSequence: the node it holds and the cells before and after it. */
public class ListCell {

    final Object info;
    ListCell pred;
    ListCell succ;

    ListCell(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }

    /** The next cell; null after the last. */
    public ListCell succ() {
        return succ;
    }
}
