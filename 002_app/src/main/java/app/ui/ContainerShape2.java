package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * The state shared by the flow-of-events editors of one use case (DescriptionContext): their main
 * pane, the trial of an edit of their rows (getSession), and what the row layout (RowLayout) draws:
 * the current node (whose block's rows are locked while the state is not active), and the nodes
 * marked, first or second. It is the panel rows' controls are put back in when an undo ties them
 * to their rows again (EndpointConnector).
 */
public class ContainerShape2 extends javax.swing.JPanel {

    private static final long serialVersionUID = 1L;

    /** The main pane of the editors (the flow of events), where nested rows go; null for none. */
    private final DescriptionPane descriptionPane;

    /** The trial of an edit of the rows (PasteAction tries a paste on it first). */
    private final SessionModel session = new SessionModel();

    public ContainerShape2(DescriptionPane descriptionPane) {
        this.descriptionPane = descriptionPane;
    }

    public DescriptionPane getDescriptionPane() {
        return descriptionPane;
    }

    public DescriptionPane getPane() {
        return descriptionPane;
    }

    /** The other pane of the editors (the extensions), where the main pane's steps' extensions are shown. */
    private DescriptionPane otherPane;

    /** The other pane (the extensions); null where there is none. */
    public DescriptionPane getOtherPane() {
        return otherPane;
    }

    void setOtherPane(DescriptionPane otherPane) {
        this.otherPane = otherPane;
    }

    /** The pane a deleted step is in: the main pane. */
    public DescriptionPane getSourceContext() {
        return descriptionPane;
    }

    /** The pane its extensions are in: the other pane, else the main pane. */
    public DescriptionPane getTargetContext() {
        // Without an extensions pane, extensions go to the main pane, so the result is null only
        // where the main pane is null too.
        return otherPane != null ? otherPane : descriptionPane;
    }

    /**
     * getSessionModel returns this same session; both names reach one trial.
     */
    public SessionModel getSession() {
        return session;
    }

    public SessionModel getSessionModel() {
        return session;
    }

    private DataNode currentNode;

    /**
     * A new state starts active, so the current node's block is not locked until setActive(false).
     */
    private boolean active = true;

    /**
     * The two sets are independent: marking a node primary leaves any secondary mark, so a node
     * can be in both. Membership follows DataNode's equals and hashCode.
     */
    private final Set<DataNode> primaryMarked = new HashSet<DataNode>();

    private final Set<DataNode> secondaryMarked = new HashSet<DataNode>();

    /** The type name of a node's block (the rows of that type are the node's block); null for none. */
    public static String nameOf(DataNode node) {
        return node == null ? null : node.getTypeName();
    }

    /**
     * The key of the row a "jump to" row names (its text holds the key); null for a row of another
     * category or without text.
     */
    public static String keyOf(DataNode node) {
        // Only a row of the JUMP category has a key; every other row gives null, whatever its
        // text.
        if (node == null || node.getCategory() != JumpIndex.JUMP) {
            return null;
        }
        String text = node.getNickname2();
        // The key is the text trimmed, e.g. "  A1 " gives "A1"; blank text gives null.
        return text == null || text.trim().length() == 0 ? null : text.trim();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setCurrentNode(DataNode node) {
        currentNode = node;
    }

    public DataNode getCurrentNode() {
        return currentNode;
    }

    public boolean hasCurrentNode() {
        return currentNode != null;
    }

    /** Marks the node, first (primary) or second. */
    public void mark(DataNode node, boolean primary) {
        (primary ? primaryMarked : secondaryMarked).add(node);
    }

    /**
     * Clears both kinds of mark; the current node and the active flag stay as they are.
     */
    public void clearMarks() {
        primaryMarked.clear();
        secondaryMarked.clear();
    }

    public boolean hasMarkedNodes() {
        return !primaryMarked.isEmpty() || !secondaryMarked.isEmpty();
    }

    public boolean isPrimaryMarked(DataNode node) {
        return primaryMarked.contains(node);
    }

    public boolean isSecondaryMarked(DataNode node) {
        return secondaryMarked.contains(node);
    }
}
