package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The operation tree as a page of the sequence wizard shows it: the operation model's owners that
 * have operations, and their operations. The children read are kept until reset.
 */
public class SequenceTreeModel implements SequenceModel {

    private final OperationTreePanel panel;

    private final OperationTreeModel model;

    /**
     * The filtered children of each parent, filled by childrenOf; only reset empties it.
     */
    private final Map<Object, List<Object>> children = new HashMap<Object, List<Object>>();

    public SequenceTreeModel(OperationTreePanel panel, OperationTreeModel model) {
        this.panel = panel;
        this.model = model;
    }

    public void reset() {
        children.clear();
    }

    private List<Object> childrenOf(Object parent) {
        List<Object> list = children.get(parent);
        if (list == null) {
            list = new ArrayList<Object>();
            for (int i = 0; i < model.getChildCount(parent); i++) {
                Object child = model.getChild(parent, i);
                // Owners with no operations are dropped: a child that is not a leaf and has no
                // children is skipped, so empty branches never show.
                if (model.isLeaf(child) || model.getChildCount(child) > 0) {
                    list.add(child);
                }
            }
            children.put(parent, list);
        }
        return list;
    }

    public Object getRoot() {
        return model.getRoot();
    }

    public Object getChild(Object parent, int index) {
        return childrenOf(parent).get(index);
    }

    public int getChildCount(Object parent) {
        // A leaf is answered directly, so no list is cached for it.
        return model.isLeaf(parent) ? 0 : childrenOf(parent).size();
    }

    public boolean isLeaf(Object node) {
        return model.isLeaf(node);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        model.valueForPathChanged(path, newValue);
    }

    public int getIndexOfChild(Object parent, Object child) {
        // A child that was filtered out gives -1.
        return childrenOf(parent).indexOf(child);
    }

    /**
     * Events come from the wrapped model and so use its indices, which can differ from the
     * filtered ones here.
     */
    public void addTreeModelListener(TreeModelListener listener) {
        model.addTreeModelListener(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        model.removeTreeModelListener(listener);
    }
}
