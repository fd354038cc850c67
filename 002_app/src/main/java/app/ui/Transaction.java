package app.ui;

/**
 * One named undo step over changes of model elements' properties (DataTypeEditor): made open by
 * create, each property is recorded before it changes, and commit closes the step; a step that
 * recorded nothing is dropped.
 */
public class Transaction {

    private final CompoundEdit edit = new CompoundEdit();

    private Transaction() {
        edit.setSkipIfEmpty(true);
    }

    /** A new transaction, open: the changes recorded from now on go into it. */
    public static Transaction create() {
        Transaction transaction = new Transaction();
        transaction.edit.begin(0);
        return transaction;
    }

    /** Names the undo step. */
    public void setName(String name) {
        edit.setDescriptor(new MenuItemDescriptor(null, name, 0));
    }

    /** Records the element's property of the key as it is now, so undo puts it back. */
    public void recordChange(ModelElement2 element, String key) {
        ChangeRecorder.current().recordPropertyChange(element, key);
    }

    public void commit() {
        edit.commit();
    }
}
