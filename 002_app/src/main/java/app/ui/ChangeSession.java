package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The property changes a compare of a shape with its stored node finds (ActivityNode.saveModel),
 * each also put into the compare's change list as an OptionChange of its kind, key and numbers.
 */
public class ChangeSession {

    private final ChangeList changeList;
    private final List<PropertyChange> changes = new ArrayList<PropertyChange>();

    public ChangeSession(ChangeList changeList) {
        this.changeList = changeList;
    }

    /** The compare's change list; null where the session keeps its changes only. */
    public ChangeList getChangeList() {
        return changeList;
    }

    public void addChange(PropertyChange change) {
        changes.add(change);
        // Without a change list the change is kept only in this session, and no OptionChange is
        // made for it.
        if (changeList != null) {
            OptionChange entry = new OptionChange(change.getKind(), change.getKey());
            // A null new or old value leaves that number of the entry unset; otherwise the entry
            // holds the value's intValue.
            if (change.getNewValue() != null) {
                entry.setNewValue(change.getNewValue().intValue());
            }
            if (change.getOldValue() != null) {
                entry.setOldValue(change.getOldValue().intValue());
            }
            // The handler is tied to the entry before the entry goes into the list.
            entry.setHandler(new ChangeHandler(entry, changeList));
            changeList.add(entry);
        }
    }

    /** The property changes, in the order they were added. */
    public PropertyChange[] getChanges() {
        return changes.toArray(new PropertyChange[changes.size()]);
    }
}
