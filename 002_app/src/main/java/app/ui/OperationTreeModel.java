package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The classes of a model (UnsupportedElement nodes, by name) and under each its operations
 * (OperationNode, in the class's order); read from the source again on reload.
 */
public class OperationTreeModel implements TreeModel {

    private final Object root = "Operations";

    private final EventListenerList listeners = new EventListenerList();

    private ModelRepository2 source;

    private List<UnsupportedElement> owners = new ArrayList<UnsupportedElement>();

    public void setSource(ModelRepository2 source) {
        this.source = source;
    }

    /** Reads the classes and their operations from the source and tells the listeners. */
    public void reload() {
        List<UnsupportedElement> read = new ArrayList<UnsupportedElement>();
        if (source != null) {
            for (Iterator i = source.getElementsOfType("Class"); i.hasNext();) {
                read.add(new UnsupportedElement((ModelElement2) i.next()));
            }
        }
        // Sorted ignoring case. String.valueOf turns a null name into the text "null", so a
        // nameless class sorts as that text instead of throwing.
        Collections.sort(read, new Comparator<UnsupportedElement>() {
            public int compare(UnsupportedElement a, UnsupportedElement b) {
                return String.valueOf(a.getOwnerName()).compareToIgnoreCase(String.valueOf(b.getOwnerName()));
            }
        });
        // The list is swapped in only after it is filled and sorted, so the tree never reads a
        // half-built list.
        owners = read;
        // A structure change at the root tells listeners to read the whole tree again.
        TreeModelEvent event = new TreeModelEvent(this, new TreePath(root));
        for (TreeModelListener listener : listeners.getListeners(TreeModelListener.class)) {
            listener.treeStructureChanged(event);
        }
    }

    public Object getRoot() {
        return root;
    }

    private List<?> children(Object parent) {
        if (parent == root) {
            return owners;
        }
        if (parent instanceof UnsupportedElement) {
            List<OperationNode> operations = new ArrayList<OperationNode>();
            // The operations are read from the element on every call, so they follow the model as
            // it is now, in toChildrenArray's order.
            ModelElement2[] children = ((UnsupportedElement) parent).getElement().toChildrenArray("Operation");
            for (int i = 0; i < children.length; i++) {
                operations.add(new OperationNode(children[i]));
            }
            return operations;
        }
        // Operation nodes and anything else have no children.
        return Collections.emptyList();
    }

    public Object getChild(Object parent, int index) {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return children(parent).size();
    }

    public boolean isLeaf(Object node) {
        return node instanceof OperationNode;
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public int getIndexOfChild(Object parent, Object child) {
        List<?> list = children(parent);
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            // Operation nodes are made anew on each children() call, so two nodes for the same
            // operation match by the wrapped operation's identity. Owners and the root match by
            // identity only.
            if (item == child || child instanceof OperationNode && item instanceof OperationNode
                    && ((OperationNode) item).getOperation() == ((OperationNode) child).getOperation()) {
                return i;
            }
        }
        // -1 is the TreeModel answer for a child that is not under the parent.
        return -1;
    }

    public void addTreeModelListener(TreeModelListener listener) {
        listeners.add(TreeModelListener.class, listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(TreeModelListener.class, listener);
    }
}
