package app.ui;

/**
 * The owner of a CommentExporter, which writes a diagram comment into a report.
 */
class CommentPresenter {
}
