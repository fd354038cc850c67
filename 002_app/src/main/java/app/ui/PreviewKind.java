package app.ui;

/** What a deletion preview (DeletionPreview) shows the deletion of. */
public enum PreviewKind {

    /** A step of a flow of events, with its child steps and extensions. */
    STEP_DELETION
}
