package app.ui;

/** A group of changes recorded as one undo step: opened with begin, closed with end (CompoundEdit). */
public class EditGroup extends CompoundEdit {

    private static final long serialVersionUID = 1L;

    public EditGroup() {
        // An empty group is skipped, so a begin and an end with no change between them add no undo
        // step.
        setSkipIfEmpty(true);
    }
}
