package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * A tree of change records (ChangeTreeNode under the root), which shows only the kinds of change
 * and the attributes the user has not hidden.
 */
public class ChangeTree extends JTree {

    private final Set<Character> hiddenTypes = new HashSet<Character>();

    private final Set<String> hiddenAttributes = new HashSet<String>();

    public ChangeTree() {
        // Starts with no root; setRecords builds the model.
        super(new DefaultTreeModel(null));
    }

    /** Shows the records (and what they hold) as the tree's top nodes. */
    public void setRecords(ChangeRecord[] records) {
        javax.swing.tree.DefaultMutableTreeNode root = new javax.swing.tree.DefaultMutableTreeNode();
        // Only the kinds of change are filtered here; the attributes are filtered by
        // filterAttributes.
        ChangeRecord[] shown = filterRecords(this, records);
        if (shown != null) {
            for (int i = 0; i < shown.length; i++) {
                root.add(new ChangeTreeNode(this, shown[i]));
            }
        }
        // The root only holds the records, so each record shows as a top node with its own handle.
        setRootVisible(false);
        setShowsRootHandles(true);
        // A new model on each call, so nodes expanded before are shown closed again.
        setModel(new DefaultTreeModel(root));
    }

    /** Hides or shows the records of a kind of change ('A', 'D', 'U'). */
    public void setTypeHidden(char changeType, boolean hidden) {
        // Takes effect on the next setRecords; the tree shown now is not rebuilt here.
        if (hidden) {
            hiddenTypes.add(Character.valueOf(changeType));
        } else {
            hiddenTypes.remove(Character.valueOf(changeType));
        }
    }

    /** Hides or shows the changes of the attribute with the name. */
    public void setAttributeHidden(String name, boolean hidden) {
        // As with kinds, this takes effect only when the tree's records are set again.
        if (hidden) {
            hiddenAttributes.add(name);
        } else {
            hiddenAttributes.remove(name);
        }
    }

    /** The records of a kind the tree shows; null for none given. */
    static ChangeRecord[] filterRecords(ChangeTree tree, ChangeRecord[] records) {
        if (records == null) {
            // A null array adds no nodes; an empty array gives an empty array.
            return null;
        }
        List<ChangeRecord> shown = new ArrayList<ChangeRecord>();
        for (int i = 0; i < records.length; i++) {
            // The record's kind is boxed to match the Character entries of the set.
            if (!tree.hiddenTypes.contains(Character.valueOf(records[i].getChangeType()))) {
                shown.add(records[i]);
            }
        }
        return shown.toArray(new ChangeRecord[shown.size()]);
    }

    /** The attributes the tree shows. */
    static ChangeAttribute[] filterAttributes(ChangeTree tree, ChangeAttribute[] attributes) {
        // Unlike records, attributes must not be null.
        List<ChangeAttribute> shown = new ArrayList<ChangeAttribute>();
        for (int i = 0; i < attributes.length; i++) {
            if (!tree.hiddenAttributes.contains(attributes[i].getName())) {
                shown.add(attributes[i]);
            }
        }
        return shown.toArray(new ChangeAttribute[shown.size()]);
    }
}
