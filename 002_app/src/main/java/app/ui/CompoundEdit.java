package app.ui;

import javax.swing.UIManager;

/**
 * Groups the changes of one command into a single undo step, named by its descriptor: begin
 * opens it in the change recorder, end closes it and records it.
 */
public class CompoundEdit extends javax.swing.undo.CompoundEdit implements UndoEntry {

    private static final long serialVersionUID = 1L;

    private MenuItemDescriptor descriptor;
    private int mode;
    private boolean skipIfEmpty;
    private boolean silent;

    /** Names the undo step by the descriptor (setDescriptor). */
    public void add(MenuItemDescriptor descriptor) {
        // Only renames the step; the descriptor is not recorded as a child edit.
        setDescriptor(descriptor);
    }

    public void setDescriptor(MenuItemDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public MenuItemDescriptor getDescriptor() {
        return descriptor;
    }

    /** Opens the edit as begin does: 0 starts a new undo step; 1 continues the changes that are pending. */
    public void setMode(int mode) {
        // Same as begin: stores the mode and opens the edit in the current change recorder.
        begin(mode);
    }

    public int getMode() {
        return mode;
    }

    /** An edit that recorded nothing is dropped at its end instead of becoming an empty step. */
    public void setSkipIfEmpty(boolean skipIfEmpty) {
        this.skipIfEmpty = skipIfEmpty;
    }

    public boolean isSkipIfEmpty() {
        return skipIfEmpty;
    }

    /** Names the undo step. */
    public void setName(EditName name) {
        // The name's text becomes the label the presentation names use; the other descriptor
        // fields are null and 0.
        setDescriptor(new MenuItemDescriptor(null, name.getName(), 0));
    }

    /** Opens the edit of the kind as its mode (0: a new undo step), as begin does (ApplySampleDataAction). */
    public void setKind(int kind) {
        begin(kind);
    }

    /** Opens the edit with the flags as its mode (0: a new undo step), as begin does. */
    public void setFlags(int flags) {
        begin(flags);
    }

    /** Opens the edit: changes recorded from now on go into it. */
    public void begin(int mode) {
        this.mode = mode;
        // The mode is stored before the recorder is told, so it is already set when begin reaches
        // the recorder.
        ChangeRecorder.current().begin(this);
    }

    @Override
    public void end() {
        // A second end does nothing: only an edit still in progress is closed and handed to the
        // recorder.
        if (isInProgress()) {
            super.end();
            ChangeRecorder.current().end(this);
        }
    }

    public void commit() {
        end();
    }

    /** Whether the edit recorded nothing (a cut of rows holds its row edits). */
    public boolean isEmpty() {
        // edits is the javax list of child edits; a cut of rows counts as non-empty even though it
        // holds none.
        return edits.isEmpty() && rowEdits == null;
    }

    @Override
    public String getPresentationName() {
        // Without a descriptor, the javax default names apply.
        return descriptor == null ? super.getPresentationName() : descriptor.getLabel();
    }

    @Override
    public String getUndoPresentationName() {
        // The undo text from the Swing UI resources, a space, then the label, e.g. "Undo Cut".
        return descriptor == null ? super.getUndoPresentationName()
                : UIManager.getString("AbstractUndoableEdit.undoText") + " " + descriptor.getLabel();
    }

    @Override
    public String getRedoPresentationName() {
        return descriptor == null ? super.getRedoPresentationName()
                : UIManager.getString("AbstractUndoableEdit.redoText") + " " + descriptor.getLabel();
    }

    /**
     * A silent edit is one that the program makes on its own (ActorManager renaming actors): where it
     * records nothing it is dropped at its end, as an edit that skips when empty is.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
        // Clearing silent leaves skipIfEmpty as it was.
        if (silent) {
            setSkipIfEmpty(true);
        }
    }

    public boolean isSilent() {
        return silent;
    }

    /** The element node (of an element tree's editor) the edit was made on; null: a diagram's edits are made on none. */
    public ElementNode getNode() {
        return null;
    }

    /** Closes the edit and records it (end). */
    public void finish() {
        end();
    }

    /** A standalone edit is a silent one: the program makes it on its own (BusinessRuleIdManager). */
    public void setStandalone(boolean standalone) {
        setSilent(standalone);
    }

    /** The row edits of a cut of flow-of-events rows (CutAction2), in the order they were made; null otherwise. */
    private ElementTreeListener[] rowEdits;

    private LayoutConstraint[] constraints;

    private DescriptionPane pane;

    private InlineEditorControls undoShape;

    private javax.swing.JComponent undoComponent;

    private InlineEditorControls redoShape;

    private javax.swing.JComponent redoComponent;

    public CompoundEdit() {
    }

    /**
     * One undo step for a cut of rows: undo takes back its row edits last first, ties the rows to
     * their rows again (constraints), lays the panes out and gives the focus to where the cut was
     * made; redo makes the edits again and gives the focus to where it went after the cut.
     */
    public CompoundEdit(ElementTreeListener[] rowEdits, LayoutConstraint[] constraints, DescriptionPane pane,
            InlineEditorControls undoShape, javax.swing.JComponent undoComponent, InlineEditorControls redoShape,
            javax.swing.JComponent redoComponent) {
        this.rowEdits = rowEdits;
        this.constraints = constraints;
        this.pane = pane;
        this.undoShape = undoShape;
        this.undoComponent = undoComponent;
        this.redoShape = redoShape;
        this.redoComponent = redoComponent;
        // A row cut is always named "Cut".
        setDescriptor(new MenuItemDescriptor(null, "Cut", 0));
        // Ended at once because the row edits are already made; this edit is never opened in the
        // recorder.
        super.end();
    }

    /**
     * A cut of rows is an undo step of its own, though it holds no edits of the kind javax groups;
     * so is an edit that recorded nothing unless it is dropped when empty.
     */
    @Override
    public boolean isSignificant() {
        // With skipIfEmpty false, even an edit that recorded nothing counts as a step.
        return rowEdits != null || !skipIfEmpty || super.isSignificant();
    }

    @Override
    public void undo() {
        // Child edits are undone first, then the row edits.
        super.undo();
        if (rowEdits == null) {
            return;
        }
        java.util.Collection panes = new java.util.ArrayList();
        // Undone last first, so each row edit meets the rows as it left them.
        for (int i = rowEdits.length - 1; i >= 0; i--) {
            // Each row edit adds the panes needing a new layout to panes.
            rowEdits[i].onAdded(panes);
        }
        // constraints may be null; the null check sits in the loop condition.
        for (int i = 0; constraints != null && i < constraints.length; i++) {
            constraints[i].connectAll();
        }
        // Laid out once, after all rows are back.
        relayout(panes);
        // Focus moves only when both the shape and the pane are known.
        if (undoShape != null && pane != null) {
            pane.focusShape(undoShape, undoComponent, true);
        }
    }

    @Override
    public void redo() {
        super.redo();
        if (rowEdits == null) {
            return;
        }
        java.util.Collection panes = new java.util.ArrayList();
        // Redone in the order the edits were made; constraints are not reconnected here.
        for (int i = 0; i < rowEdits.length; i++) {
            rowEdits[i].onRemoved(panes);
        }
        relayout(panes);
        if (redoShape != null && pane != null) {
            pane.focusShape(redoShape, redoComponent, true);
        }
    }

    private static void relayout(java.util.Collection panes) {
        // Every element must be a DescriptionPane, or the cast throws ClassCastException.
        for (java.util.Iterator i = panes.iterator(); i.hasNext();) {
            ((DescriptionPane) i.next()).refreshLayout();
        }
    }

    private int type;

    /** The kind of step the edit groups (GlossaryLabelChooser's label changes: 0). */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The finished edit as a step of the undo history: this edit, once ended; null while open. */
    public UndoEntry getResult() {
        // Callers read null as an edit that has not ended yet.
        return isInProgress() ? null : this;
    }
}
