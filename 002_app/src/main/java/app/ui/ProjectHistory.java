package app.ui;

/**
 * The history of changes to the open project (Project2.getHistory): each change recorded, undone
 * or redone (ChangeRecorder) is the next entry, so the last entry's id changes whenever the model
 * does.
 */
public class ProjectHistory {

    /** The id of the last entry: the number of changes, undos and redos recorded so far. */
    public int getLastId() {
        // Read from ChangeRecorder.current() on every call, never cached, so each new change shows
        // at once.
        return ChangeRecorder.current().getChangeCount();
    }
}
