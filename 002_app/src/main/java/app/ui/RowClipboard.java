package app.ui;

/** The clipboard of a flow-of-events editor's rows (ChangeRecorder.getClipboardSelection). */
public class RowClipboard {

    /** The copy of the rows selected in the pane; null where none are selected. */
    public ClipboardSelection copy(DescriptionPane pane) {
        return pane.getSelectedRowsCopy();
    }

    /** Empties the clipboard. */
    public void clear() {
        // Recording a null selection empties it; the cast picks the ClipboardSelection overload of
        // record.
        ChangeRecorder.record((ClipboardSelection) null, null);
    }
}
