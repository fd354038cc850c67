package app.ui;

/** Ties an option change to the change list of the recorder it is recorded in (ArchiMateShowOptionDiagram.saveOption). */
public class ChangeUndoHandler extends ChangeHandler {

    public ChangeUndoHandler(ChangeEntry change, ChangeRecorder recorder) {
        // Uses the change list the recorder returns at construction.
        super(change, recorder.getChangeList());
    }
}
