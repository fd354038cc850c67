package app.ui;

/** The use case or actor id changes an apply would force (ModelNameSync). */
public class ChangeGroup extends ConflictGroup {

    public ChangeGroup(String name, int mnemonicIndex, NameChange[] changes) {
        // All the handling is in ConflictGroup; the mnemonic index is passed on as given.
        super(name, mnemonicIndex, changes);
    }
}
