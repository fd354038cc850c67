package app.ui;

/** Makes the edits a table change is recorded in. */
public class EditSupport {

    public ActiveEdit createActiveEdit() {
        // A new edit on every call; no two changes share one.
        return new ActiveEdit();
    }
}
