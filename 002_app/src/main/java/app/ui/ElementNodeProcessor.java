package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Deletes the elements of the nodes chosen in a tree (Workbench.getModelManager()): each node's
 * user object is a model element or a shape of one, deleted from the target (DeleteTarget) as one
 * undo step, after which the target's diagram is shown again.
 */
public class ElementNodeProcessor {

    /** The selected element nodes (DeleteStateTask, RefreshTask2); with fromModel their model elements go too. */
    public void processElements(ElementNode2[] nodes, DeleteTarget target, boolean fromModel) {
        // The nodes are deleted as one "Delete" undo step, then the target's diagram is refreshed.
        process(nodes, target, fromModel);
    }

    /** The selected entry nodes (DeleteLifelineTask): each entry's element or shape is deleted. */
    public void processEntries(EntryNode[] entries, DeleteTarget target, boolean fromModel) {
        process(entries, target, fromModel);
    }

    private void process(DefaultMutableTreeNode[] nodes, DeleteTarget target, boolean fromModel) {
        // An empty selection returns before an undo step is begun, so no empty "Delete" step is
        // recorded and the view is not refreshed.
        if (nodes.length == 0) {
            return;
        }
        // Every deletion between begin and end goes into this one step, so a single undo brings
        // back all the chosen elements.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(null, Localizer.getInstance().translate("Delete"), 0));
        edit.begin(0);
        try {
            for (int i = 0; i < nodes.length; i++) {
                Object element = nodes[i].getUserObject();
                // A node whose user object is not a ModelElement2 is skipped without error.
                if (element instanceof ModelElement2) {
                    target.delete((ModelElement2) element, fromModel);
                }
            }
        } finally {
            // end runs in finally, so the step is closed even when a delete throws.
            edit.end();
        }
        // The diagram is refreshed once, after all deletions, not once per node.
        if (target.getDiagram() != null) {
            target.getDiagram().refreshView();
        }
    }

    /** The target of the controller connected last (ConnectionTask); null before any. */
    private DeleteTarget activeTarget;

    /** Makes the target the active one and shows its diagram again. */
    public void activate(DeleteTarget target) {
        activeTarget = target;
        if (target.getDiagram() != null) {
            target.getDiagram().refreshView();
        }
    }

    public DeleteTarget getActiveTarget() {
        return activeTarget;
    }
}
