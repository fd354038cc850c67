/*
 * Records a paste into description panes so that it can be reversed and repeated. Redo removes the
 * pasted element views and runs the collected tasks, links and layout hooks. Undo reinstalls the
 * views at their recorded parent positions and reverses the links, tasks and hooks. The
 * constructor captures each element's parent node and child index up front, and it merges the
 * given tasks with those carried by links into one array. Each pass gathers the panes it touched,
 * then refreshes and lays out each pane once at the end. remapModels moves the stored references
 * from one pane to another.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

class PasteUndoable implements Undoable
{
    // Instance Fields
    private PastedElement[] elements;
    /**
     * Parallel to elements: the parent node of each element's view, captured at construction.
     */
    private DataNode[] nodes;
    /**
     * Parallel to elements: each view's child index within its parent at construction, which undo
     * uses to reinsert it in place.
     */
    private int[] indices;
    private PastedLink[] links;
    private InlineEditorControls rootView;
    private JComponent rootComponent;
    /**
     * The given tasks followed by the links' non-null tasks, or null when there are none; the
     * array is sorted in place on every redo and undo.
     */
    private UndoTask[] tasks;
    private InlineEditorControls editorView;
    private JComponent editorComponent;
    private JComponent[] extraComponents;
    /**
     * Layout constraint hooks, run after the elements on both redo and undo and remapped along
     * with the other references.
     */
    private LayoutConstraint[] hooks;
    private final DescriptionPane parent;
    final PasteAction owner;


    // Constructors
    public PasteUndoable(
            PasteAction owner,
            PastedElement[] elements,
            PastedLink[] links,
            InlineEditorControls rootView,
            JComponent rootComponent,
            UndoTask[] tasks,
            InlineEditorControls editorView,
            JComponent editorComponent,
            JComponent[] extraComponents,
            LayoutConstraint[] hooks,
            DescriptionPane parent)
    {
        super();
        this.owner = owner;
        // Save the elements together with their parent nodes
        // and their positions within them.
        this.elements = elements;
        // A null elements array counts as empty; each parent and index is read now, so undo
        // returns the view to where it sat when this record was built.
        int length = (elements == null) ? 0 : elements.length;
        this.nodes = new DataNode[length];
        this.indices = new int[length];
        for (int i = 0; i < length; i++) {
            this.nodes[i] =
                elements[i].view.stateMachine.getParent();
            this.indices[i] =
                this.nodes[i].indexOfChild(elements[i].view.stateMachine);
        }
        // Extract all undo tasks
        ArrayList<UndoTask> list =
                  new ArrayList<UndoTask>();
        if ((tasks != null) && (tasks.length > 0)) {
            for (UndoTask element : tasks) {
                list.add(element);
            }
        }
        this.links = links;
        length = (links == null) ? 0 : links.length;
        for (int i = 0; i < length; i++) {
            // Each link may contribute its own task; a null task adds nothing.
            UndoTask task = links[i].getTask();
            if (task != null)
                list.add(task);
        }
        this.rootView = rootView;
        this.rootComponent = rootComponent;
        // No tasks leaves the field null rather than a zero-length array; the loops treat both as
        // length 0.
        if (list.size() > 0) {
            this.tasks = new UndoTask[list.size()];
            list.toArray(this.tasks);
        }
        else
            this.tasks = null;
        this.editorView = editorView;
        this.editorComponent = editorComponent;
        this.extraComponents = extraComponents;
        this.hooks = hooks;
        this.parent = parent;
    }

    // Public methods
    
    public void remapModels(
        DescriptionPane oldParent,
        DescriptionPane newParent)
    {
        // Alter model for elements
        int length = (this.elements == null) ? 0 : this.elements.length;
        for (int i = 0; i < length; i++) {
            // Element views and their saved parent nodes are remapped; the recorded indices stay
            // as they are.
            this.elements[i].view =
                ModelRemapper.remapView(oldParent, newParent, this.elements[i].view);
            this.nodes[i] =
                ModelRemapper.remapNode(oldParent, newParent, this.nodes[i]);
        }
        // Alter model for links
        length = (this.links == null) ? 0 : this.links.length;
        for (int i = 0; i < length; i++) {
            this.links[i].remap(oldParent, newParent);
        }
        // Alter model for root
        this.rootView =
            ModelRemapper.remapView(oldParent, newParent, this.rootView);
        // Alter model for tasks
        length = (this.tasks == null) ? 0 : this.tasks.length;
        for (int i = 0; i < length; i++) {
            this.tasks[i].remap(oldParent, newParent);
        }
        // Alter model for layout constraints
        length = (this.hooks == null) ? 0 : this.hooks.length;
        for (int i = 0; i < length; i++) {
            this.hooks[i].remap(oldParent, newParent);
        }
    }

    public void redo()
    {
        Collection<DescriptionPane> selectModels = new ArrayList<DescriptionPane>();
        // Execute undo tasks
        UndoTask[] tasks = this.tasks;
        int length = (tasks == null) ? 0 : tasks.length;
        // Sorting is skipped for zero or one task.
        if (length > 1) {
            // The local variable aliases this.tasks, so this sort reorders the stored array too;
            // redo builds the comparator with true, undo with false.
            Arrays.sort(tasks, new UndoTaskComparator(true));
        }
        for (int i = 0; i < length; i++) {
            tasks[i].redo();
        }
        // Process all model links
        length = (this.links == null) ? 0 : this.links.length;
        // Links and then elements are processed last to first, the reverse of the order undo uses.
        for (int i = length - 1; i >= 0; i--) {
            PastedLink link = this.links[i];
            // Save marked model
            DescriptionPane model = link.pane;
            // contains() keeps each pane once, in first-seen order, so each pane is refreshed only
            // once.
            if (!selectModels.contains(model))
                selectModels.add(model);
            link.redo();
        }
        // Remove all element views
        length = (this.elements == null) ? 0 : this.elements.length;
        // For each element, the view is detached from its current parent, uninstalled with its
        // pane's container and view context, and then removed from the pane's view manager.
        for (int i = length - 1; i >= 0; i--) {
            // Save marked view
            InlineEditorControls selectView = this.elements[i].view;
            // Save marked model
            DescriptionPane model = this.elements[i].pane;
            if (!selectModels.contains(model))
                selectModels.add(model);
            // Detach from parent
            selectView.stateMachine.getParent()
                    .removeChild(selectView.stateMachine);
            // Uninstall view
            selectView.uninstall(model.getContainer(),
                    model.getViewContext(),
                    this.parent);
            // Remove view from pane
            model.getViewManager().removeView(selectView);
        }
        // Execute layout constraint hooks
        length = (this.hooks == null) ? 0 : this.hooks.length;
        for (int i = 0; i < length; i++) {
            this.hooks[i].redo();
        }
        // Refresh marked models
        Iterator<DescriptionPane> iter = selectModels.iterator();
        // Refresh and layout run only after all removals and hooks are done.
        while (iter.hasNext()) {
            DescriptionPane model =
                iter.next();
            model.getViewManager().refresh();
            model.getContainer().doLayout();
        }
        // Finally hands the recorded root view and component back to the PasteAction.
        this.owner.restoreRoot(this.rootView, (Component) this.rootComponent);

    }

    public void undo()
    {
        Collection<DescriptionPane> selectModels = new ArrayList<DescriptionPane>();
        // Restore all element views
        int length = (this.elements == null) ? 0 : this.elements.length;
        // Elements are restored first to last; with recorded indices 1 and 3 in one node, index 1
        // is filled before index 3. An item whose isNicknameOwned() is true is undeleted before
        // its view is reinstalled.
        for (int i = 0; i < length; i++) {
            // Save marked model
            DescriptionPane model = this.elements[i].pane;
            if (!selectModels.contains(model))
                selectModels.add(model);
            // Save marked view
            InlineEditorControls selectView = this.elements[i].view;
            // Get element view
            DataNode viewElement = selectView.stateMachine;
            // Check whether model was deleted
            if (viewElement.isNicknameOwned())
                viewElement.getItem().undelete(null);
            // Reinstall view
            selectView.installWithState(model.getContainer(),
                    model.getViewContext(),
                    model);
            // Add view to pane
            model.getViewManager().addView(selectView);
            // Reinsert at the original index
            this.nodes[i].moveChild(viewElement, this.indices[i]);
        }
        // Restore all model links
        length = (this.links == null) ? 0 : this.links.length;
        for (int i = 0; i < length; i++) {
            PastedLink link = this.links[i];
            // Save marked model
            DescriptionPane model = link.pane;
            if (!selectModels.contains(model))
                selectModels.add(model);
            link.undo();
        }
        // Execute undo tasks
        UndoTask[] tasks = this.tasks;
        length = (tasks == null) ? 0 : tasks.length;
        if (length > 1) {
            // Undo order uses the comparator built with false.
            Arrays.sort(tasks, new UndoTaskComparator(false));
        }
        for (int i = 0; i < length; i++) {
            tasks[i].undo();
        }
        // Execute layout constraint hooks
        length = (this.hooks == null) ? 0 : this.hooks.length;
        for (int i = 0; i < length; i++) {
            this.hooks[i].undo();
        }
        // Refresh marked models
        Iterator<DescriptionPane> iter = selectModels.iterator();
        while (iter.hasNext()) {
            DescriptionPane model =
                iter.next();
            model.getViewManager().refresh();
            model.getContainer().doLayout();
        }
        // Restore editor view
        if (this.editorView != null) {
            // Only a text editor gets its selection reset to (0, 0); any exception from that step
            // is swallowed so that the editor restore still happens.
            if (this.editorComponent instanceof JTextComponent) {
                try {
                    ((JTextComponent) this.editorComponent).
                        select(0, 0);
                } catch (Exception x) {
                }
            }
            // Runs only when an editor view was recorded, passing the saved component, the extra
            // components and true.
            this.owner.restoreEditor(this.editorView,
                    this.editorComponent,
                    this.extraComponents,
                    true);
        }

    }

    public boolean canAbsorb(Undoable undoable)
    {
        // This edit is never absorbed into or merged with another undoable.
        return false;
    }

    public boolean canMerge(Undoable undoable)
    {
        return false;
    }

    

}
