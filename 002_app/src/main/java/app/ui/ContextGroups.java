package app.ui;

/**
 * The groups of a process source (ProcessSource.getGroups): its group set, where it defines one.
 */
public class ContextGroups {

    private GroupSet groupSet;

    public GroupSet getGroupSet() {
        return groupSet;
    }

    /**
     * Null until set: a source defining no group set leaves it null.
     */
    public void setGroupSet(GroupSet groupSet) {
        this.groupSet = groupSet;
    }
}
