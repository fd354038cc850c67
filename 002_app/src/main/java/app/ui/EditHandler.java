package app.ui;

/** What ends an in-place edit (InPlaceEditor.createHandler): committing the value, or cancelling. */
public interface EditHandler {

    void commit();

    void cancel();
}
