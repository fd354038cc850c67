package app.ui;

/** Something known by an id of its own that is not a model element's. */
public interface IdHolder {

    String getIdValue();
}
