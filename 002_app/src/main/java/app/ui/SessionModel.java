package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A trial of an edit of a flow-of-events editor's rows: the rows are resolved to working copies
 * (WrappedNode, the whole tree of a row copied when one of it is first asked for), the edit is made
 * on them, and it is valid unless a step of it marked it otherwise (setValid). apply ends the
 * trial.
 */
public class SessionModel {

    private final Map<DataNode, DataNode> copies = new HashMap<DataNode, DataNode>();

    private boolean valid = true;

    private boolean committed;

    /** The working copy of the row; the copies of the rows of its tree are made with it. */
    public DataNode resolve(DataNode node) {
        if (node == null) {
            return null;
        }
        // Copies and already wrapped nodes are given back as they are, so resolving a node twice
        // gives the same copy.
        if (node instanceof WrappedNode || copies.containsValue(node)) {
            return node;
        }
        DataNode copy = copies.get(node);
        if (copy == null) {
            DataNode root = node;
            // The whole tree is copied from its root, so every row of it resolves to a copy within
            // the same copied tree.
            while (root.getParent() != null) {
                root = root.getParent();
            }
            copyTree(root);
            copy = copies.get(node);
        }
        return copy;
    }

    private DataNode copyTree(DataNode node) {
        DataNode copy = new WrappedNode(node);
        copies.put(node, copy);
        DataNode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            // Each child's subtree is copied before it is added, so the copy keeps the original's
            // order of children.
            copy.add(copyTree(children[i]));
        }
        return copy;
    }

    /** Takes the trial's changes as made where the trial is valid; false where it refuses them. */
    public boolean apply() {
        if (valid) {
            committed = true;
        }
        // Copies are dropped whether or not the trial was valid, so the next resolve copies
        // afresh.
        copies.clear();
        return valid;
    }

    /** Marks the trial valid or not; marking it valid starts a new trial on fresh copies. */
    public void setValid(boolean valid) {
        if (valid) {
            // Marking the trial invalid keeps the copies, so the edit can go on being checked on
            // them.
            copies.clear();
        }
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    /** Marks the trial as the one the edit is made after. */
    public void setCommitted(boolean committed) {
        this.committed = committed;
    }

    public boolean isCommitted() {
        return committed;
    }

    private final java.util.List<LayoutConstraint> constraints = new java.util.ArrayList<LayoutConstraint>();

    /** Adds a tie of rows to the rows they hang from that the edit must keep (EndpointConnector). */
    public void addConstraint(LayoutConstraint constraint) {
        constraints.add(constraint);
    }

    /** The ties added to the trial, for the undo step of the edit made after it. */
    public LayoutConstraint[] collectConstraints(ContainerShape2 container) {
        // The container is not used; every constraint added is returned, and the list is not
        // emptied.
        return constraints.toArray(new LayoutConstraint[constraints.size()]);
    }

    /**
     * Appends the row's label, as HTML: its number and its text, references written as the names of
     * the elements of the repository they name.
     */
    public static void appendLabel(DataNode node, StringBuffer label, ModelRepository2 repository) {
        String text = node.getName2() == null ? "" : node.getName2();
        text = TokenStyles.format(text, TokenStyles.DEFAULT_STYLE, null, 0, 0, 0, new RenderContext2(repository));
        // Escaping comes after formatting, so any markup format adds is escaped too; "&" goes
        // first so the entities are not escaped twice: "a<b" gives "a&lt;b".
        label.append(node.getPath()).append(". ").append(text.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;"));
    }
}
