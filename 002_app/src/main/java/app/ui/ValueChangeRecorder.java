package app.ui;

/** What a cell edit of an element table changed: whether it renamed its element. */
public class ValueChangeRecorder {

    private final ModelContext4 session;
    /**
     * Starts false; only setNameChanged changes it.
     */
    private boolean nameChanged;

    public ValueChangeRecorder(ModelContext4 session) {
        this.session = session;
    }

    public void setNameChanged(boolean nameChanged) {
        this.nameChanged = nameChanged;
    }

    public boolean isNameChanged() {
        return nameChanged;
    }

    public ModelContext4 getSession() {
        return session;
    }
}
