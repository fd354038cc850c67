package app.ui;

/**
 * A part of an editor that keeps what was changed in it until it is committed: commit takes the
 * changes into the model (ModelSaveTask commits the parts of an element's specification).
 */
public interface Committable {

    /**
     * Until this is called, the part's changes stay out of the model.
     */
    void commit();
}
