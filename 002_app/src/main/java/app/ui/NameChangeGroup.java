package app.ui;

/** The business process or requirement id changes an apply would force (ElementNameSynchronizer). */
public class NameChangeGroup extends ConflictGroup {

    public NameChangeGroup(String name, int mnemonicIndex, NameChange[] changes) {
        super(name, mnemonicIndex, changes);
    }
}
