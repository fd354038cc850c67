package app.ui;

/**
 * A note linked to a model (a post copy has nothing of it to map).
 */
public interface LinkedNoteModel {
}
