package app.ui;

import javax.swing.JComponent;

/**
 * Copy on the menu of a flow-of-events pane's selected rows (OpenRelatedActionListener): the
 * selected rows, whole, become the rows' clipboard that a paste of rows takes.
 */
class OpenRelatedAction extends ActionBase2 {

    OpenRelatedAction(DescriptionPane pane) {
        super(pane);
    }

    /** Copies the pane's selected rows; false where none are selected. */
    public boolean performAction(InlineEditorControls controls, JComponent clicked) {
        ClipboardSelection copy = getClipboard().copy(getPane());
        if (copy == null) {
            return false;
        }
        // Recorded only after a copy was made, so an empty selection records nothing and returns
        // false.
        ChangeRecorder.record(copy, getPane());
        return true;
    }
}
