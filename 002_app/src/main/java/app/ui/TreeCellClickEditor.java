package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * A cell editor that starts editing when a node that is already selected is
 * clicked again, or when a node is clicked three times.
 */
public class TreeCellClickEditor implements ActionListener, TreeSelectionListener, TreeCellEditor {

    /*
     * Delay in milliseconds between a single click on the already selected
     * node and the start of editing. Defaults to 2000.
     */
    protected int clickDelay = 2000;

    /**
     * Only one ChangeEvent is needed per editor instance since the
     * event's only (read-only) piece of state is the source property.  The source
     * of events generated here is always "this".
     */
    protected ChangeEvent changeEvent = null;

    /**
     * The tree being edited.
     */
    protected transient JTree tree;

    /**
     * Used for editing.  The node that is currently selected (if it is 
     * the only one selected).
     */
    protected transient TreePath selectedPath;

    /**
     * Starts editing of the selected path once the click delay has passed.
     */
    protected transient Timer clickTimer;

    /** The row that this tree is pointing at. */
    protected transient int row;

    /** 
     * Only when true will the timer start when you click the node.
     */
    protected boolean rowMatches;

    /**
     * Listeners notified when editing stops or is canceled.
     */
    protected EventListenerList cellEditorListeners;

    /**
     * Constructs a TreeCellEditor for the passed in tree.
     *
     * @param tree The tree we're editing.
     * @param clickDelay The delay after you click that the editing 
     * takes place.
     */
    public TreeCellClickEditor(JTree tree, int clickDelay) {
        // The tree is attached first, which registers this editor as its selection listener so the
        // selected path is tracked from the start.
        super();
        setTree(tree);
        setClickDelay(clickDelay);
        cellEditorListeners = new EventListenerList();
        changeEvent = new ChangeEvent(this);
    }

    /**
     * Sets the row we want to be editing.
     *
     * @param tree The tree we're editing.
     * @param row The row to edit.
     */
    protected void setTreeRow(JTree tree, int row) {
        // Switching to another tree here also moves the selection listener and stops any pending
        // edit.
        setTree(tree);
        this.row = row;

        // A row outside the tree yields a null path, which leaves rowMatches false.
        TreePath path = tree.getPathForRow(row);
        // A single click can schedule editing only when the clicked row is the one and only
        // selected node.
        rowMatches = selectedPath != null && path != null && selectedPath.equals(path);
    }

    /**
     * Returns no editor component.
     * 
     * @param tree The tree
     * @param value The item
     * @param isSelected whether the item is selected
     * @param expanded whether it is expanded
     * @param leaf whether it is a leaf node
     * @param row The actual row to edit.
     */
    @Override
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
            boolean expanded, boolean leaf, int row) {
        // We don't really have an editor
        return null;
    }

    /**
     * Adds the listener to the <tt>cellEditorListeners</tt> event listener
     * list.
     * 
     * @param l the listener to add.
     */
    @Override
    public void addCellEditorListener(CellEditorListener l) {
        cellEditorListeners.add(CellEditorListener.class, l);
    }

    /**
     * Removes the listener to the <tt>cellEditorListeners</tt> event listener
     * list.
     * 
     * @param l the listener to remove.
     */
    @Override
    public void removeCellEditorListener(CellEditorListener l) {
        cellEditorListeners.remove(CellEditorListener.class, l);
    }

    /**
     * Fires the event that the editing has stopped.  Notifies the
     * <tt>cellEditorListeners</tt> event listener list.
     */
    protected void fireEditingStopped() {
        // The list holds class and listener pairs, so a match at index i has its listener at i +
        // 1; listeners are called in the order they were added.
        Object[] listeners = cellEditorListeners.getListenerList();
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == CellEditorListener.class) {
                ((CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
            }
        }
    }

    /**
     * Fires the event that the editing has been canceled.  Notifies the
     * <tt>cellEditorListeners</tt> event listener list.
     */
    protected void fireEditingCanceled() {
        // Same pair layout and call order as fireEditingStopped.
        Object[] listeners = cellEditorListeners.getListenerList();
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == CellEditorListener.class) {
                ((CellEditorListener) listeners[i + 1]).editingCanceled(changeEvent);
            }
        }
    }

    /**
     * Informs the editor that it should cancel editing.
     */
    @Override
    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    /**
     * Informs the editor that it should stop editing.
     * @return True.
     */
    @Override
    public boolean stopCellEditing() {
        // Stopping always succeeds, since there is no edited value that could fail to commit.
        fireEditingStopped();
        return true;
    }

    /**
     * Returns true for a left triple click (or a null event).  A single left
     * click on the row that is already the only selected one starts the click
     * timer, which begins editing later; any other event stops a running
     * timer.
     * 
     * @param e the triggering event
     * @return Whether editing should start now.
     */
    @Override
    public boolean isCellEditable(EventObject e) {
        boolean rv = false;
        // A triple click or a null event starts editing at once, with no delay.
        if (isTripleClick(e)) {
            rv = true;
        } else if (rowMatches && isSingleClick(e)) {
            startClickTimer();
        } else if (clickTimer != null && clickTimer.isRunning()) {
            clickTimer.stop();
        }
        return rv;
    }

    /**
     * Whatever your selected node is... that's it.
     *
     * @param e the event.
     * @return True.
     */
    @Override
    public boolean shouldSelectCell(EventObject e) {
        return true;
    }

    /**
     * We have no cell editor value.
     *
     * @return Nothing.
     */
    @Override
    public Object getCellEditorValue() {
        return null;
    }

    /**
     * Starts the timer ticking.
     */
    protected void startClickTimer() {
        // The timer is built once, using the delay in force at that moment; a later setClickDelay
        // does not reach an existing timer.
        if (clickTimer == null) {
            clickTimer = new Timer(clickDelay, this);
            // One-shot, so each qualifying click starts editing at most once.
            clickTimer.setRepeats(false);
        }
        clickTimer.start();
    }

    /**
     * Returns true if the given <tt>EventObject</tt> should cause
     * editing to try on the tree.  We say that an event would cause editing
     * if it is a <tt>MouseEvent</tt> with the left mouse button pushed and the
     * number of clicks is three or more, or if it is null.
     * 
     * @param e object that makes us cause editing or not.
     * @return True if the event is left mouse with three or more clicks.
     */
    protected boolean isTripleClick(EventObject e) {
        if (e instanceof MouseEvent && SwingUtilities.isLeftMouseButton((MouseEvent) e)) {
            MouseEvent me = (MouseEvent) e;
            // A click count above 2 also accepts four or more clicks.
            return me.getClickCount() > 2 && isPointEditable(me.getX(), me.getY());
        } else {
            // Non-left-button mouse events and other non-null events never start editing; only
            // null does.
            return (e == null);
        }
    }

    /**
     * Tells whether a click at the given point may start editing.  This
     * implementation accepts every point; subclasses may override it.
     *
     * @param x The x point location.
     * @param y The y point location
     * @return True.
     */
    protected boolean isPointEditable(int x, int y) {
        return true;
    }

    /**
     * Sets the clickDelay when the timer goes off.
     *
     * @param newDelay The number of milliseconds in the delay after you
     * release the mouse button, until the timer times out.
     */
    public void setClickDelay(int newDelay) {
        clickDelay = newDelay;
    }

    /**
     * Gets the clickDelay when the timer goes off.
     *
     * @return The clickDelay our timer fires with.
     */
    public int getClickDelay() {
        return clickDelay;
    }

    /**
     * Invoked when the clickTimer times the clickDelay; starts editing the
     * selected path.
     *
     * @param e the timer event.
     */
    public void actionPerformed(ActionEvent e) {
        // If the selection became empty or multiple meanwhile, selectedPath is null and nothing is
        // edited.
        if (tree != null && selectedPath != null) {
            tree.startEditingAtPath(selectedPath);
        }
    }

    /**
     * Updates the selected path every time the selection changes.
     * 
     * @param e the selection event.
     */
    @Override
    public void valueChanged(TreeSelectionEvent e) {
        if (tree != null) {
            // Only a single selection is tracked; none or several clears the path, so no delayed
            // edit can fire.
            if (tree.getSelectionCount() == 1) {
                selectedPath = tree.getSelectionPath();
            } else {
                selectedPath = null;
            }
        }
        // Any selection change cancels a pending delayed edit.
        if (clickTimer != null) {
            clickTimer.stop();
        }
    }

    /**
     * Exactly one left click at an editable point; unlike isTripleClick, a null event gives false.
     */
    protected boolean isSingleClick(EventObject e) {
        if (e instanceof MouseEvent && SwingUtilities.isLeftMouseButton((MouseEvent) e)) {
            MouseEvent me = (MouseEvent) e;
            return me.getClickCount() == 1 && isPointEditable(me.getX(), me.getY());
        } else {
            return false;
        }
    }

    /**
     * Sets our tree.  This will set up the listeners on the tree to track
     * for times when we need to respond.
     *
     * @param t The tree this cell is for.
     */
    protected void setTree(JTree t) {
        // Re-setting the same tree does nothing, so the listener is never registered twice.
        if (tree != t) {
            if (tree != null) { // Out with the old.
                tree.removeTreeSelectionListener(this);
            }
            tree = t;
            if (tree != null) { // In with the new.
                tree.addTreeSelectionListener(this);
            }
            // A pending edit belonged to the previous tree, so it is cancelled.
            if (clickTimer != null) {
                clickTimer.stop();
            }
        }
    }
}
