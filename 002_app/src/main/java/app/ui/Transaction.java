package app.ui;

/**
 * One named undo step over changes of model elements' properties (DataTypeEditor): made open by
 * create, each property is recorded before it changes, and commit closes the step; a step that
 * recorded nothing is dropped.
 */
public class Transaction {

    private final CompoundEdit edit = new CompoundEdit();

    private Transaction() {
        // A step that recorded nothing is skipped, so it leaves no undo entry behind.
        edit.setSkipIfEmpty(true);
    }

    /** A new transaction, open: the changes recorded from now on go into it. */
    public static Transaction create() {
        Transaction transaction = new Transaction();
        // Only create opens the edit at once. The constructors leave it closed, so a body
        // transaction needs begin.
        transaction.edit.begin(0);
        return transaction;
    }

    /** The editing of the open project it stands for (current); null for a step of its own. */
    private EditSession session;

    /**
     * The editing of the open project as a transaction (UseCaseIdManager, before it renames use
     * cases); null while no project is open.
     */
    public static Transaction current() {
        EditSession session = EditSession.current();
        if (session == null) {
            return null;
        }
        // This edit is never begun; what this transaction reports comes from the session alone.
        Transaction transaction = new Transaction();
        transaction.session = session;
        return transaction;
    }

    /** Whether changes may not be written now (the project's file is read-only). */
    public boolean isSuspended() {
        // Without a session it is never suspended, never batches, and has depth 0.
        return session != null && session.isReadOnly();
    }

    /** Whether changes are being recorded for undo now, so that they are to be made one step. */
    public boolean needsBatch() {
        return session != null && session.isRecording();
    }

    /** How many compound edits are open (0 at the top). */
    public int depth() {
        return session == null ? 0 : session.getLevel();
    }

    /** Names the undo step. */
    public void setName(String name) {
        edit.setDescriptor(new MenuItemDescriptor(null, name, 0));
    }

    /** Records the element's property of the key as it is now, so undo puts it back. */
    public void recordChange(ModelElement2 element, String key) {
        // The change goes to the current ChangeRecorder, whichever transaction this call is made
        // on.
        ChangeRecorder.current().recordPropertyChange(element, key);
    }

    public void commit() {
        edit.commit();
    }

    /** What the step stands for (MultiplicityEditor's label update); null for the others. */
    private TransactionBody body;

    /** A transaction for the body, opened by begin and closed by end; the step is named after the body. */
    public Transaction(TransactionBody body) {
        // Runs the private constructor first, so skip-if-empty is set before the step is named.
        this();
        this.body = body;
        // The body must not be null. The name is taken once, here.
        setName(body.getName());
    }

    public void begin() {
        edit.begin(0);
    }

    public void end() {
        edit.end();
    }
}
