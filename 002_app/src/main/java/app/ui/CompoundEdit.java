package app.ui;

import javax.swing.UIManager;

/**
 * Groups the changes of one command into a single undo step, named by its descriptor: begin
 * opens it in the change recorder, end closes it and records it.
 */
public class CompoundEdit extends javax.swing.undo.CompoundEdit {

    private static final long serialVersionUID = 1L;

    private MenuItemDescriptor descriptor;
    private int mode;
    private boolean skipIfEmpty;
    private boolean silent;

    public void setDescriptor(MenuItemDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public MenuItemDescriptor getDescriptor() {
        return descriptor;
    }

    /** 0 starts a new undo step; 1 continues the changes that are pending. */
    public void setMode(int mode) {
        this.mode = mode;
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
        setDescriptor(new MenuItemDescriptor(null, name.getName(), 0));
    }

    /** Opens the edit with the flags as its mode (0: a new undo step), as begin does. */
    public void setFlags(int flags) {
        begin(flags);
    }

    /** Opens the edit: changes recorded from now on go into it. */
    public void begin(int mode) {
        this.mode = mode;
        ChangeRecorder.current().begin(this);
    }

    @Override
    public void end() {
        if (isInProgress()) {
            super.end();
            ChangeRecorder.current().end(this);
        }
    }

    public void commit() {
        end();
    }

    @Override
    public String getPresentationName() {
        return descriptor == null ? super.getPresentationName() : descriptor.getLabel();
    }

    @Override
    public String getUndoPresentationName() {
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
        if (silent) {
            setSkipIfEmpty(true);
        }
    }

    public boolean isSilent() {
        return silent;
    }
}
