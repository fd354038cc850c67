package app.ui;

/**
 * A note kept outside the project (a post copy has nothing of it to map).
 */
public interface ExternalNoteModel {
}
