package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * What deleting something of a flow of events does, shown before it is done (DeletionPreviewPanel
 * for a step): a panel of it, whether an element is part of it, and the command that does it.
 */
public abstract class DeletionPreview {

    private final PreviewKind kind;

    protected DeletionPreview(PreviewKind kind) {
        this.kind = kind;
    }

    public PreviewKind getKind() {
        return kind;
    }

    /** The panel that shows the deletion, its texts read in the repository. */
    public abstract Component createPanel(ModelRepository2 repository, ContainerShape2 panes);

    /** Whether deleting takes the element. */
    public abstract boolean containsElement(DataNode element);

    /** The command that does the deletion, as the layout constraint an undo ties the rows back with. */
    public abstract LayoutConstraint createCommand(ContainerShape2 panes);

    /** A label with the icon of the row's kind: an extension or a step. */
    protected Component createIconLabel(DataNode node, ContainerShape2 panes) {
        // Folder rows are extensions; all other rows are steps.
        return new JLabel(IconLoader.load(node.isFolder() ? "icons/VPUML/diagram/usecasedescription/Extension.png"
                : "icons/VPUML/diagram/usecasedescription/Step.png"));
    }

    /** Whether two working copies stand for the same row. */
    protected static boolean sameElement(WrappedNode a, WrappedNode b) {
        // Wrappers match only when they wrap the very same node. Null matches nothing, not even
        // another null.
        return a != null && b != null && a.getNode() == b.getNode();
    }
}
