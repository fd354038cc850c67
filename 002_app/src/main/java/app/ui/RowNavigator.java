package app.ui;

import javax.swing.JComponent;

/** The rows' selection and the places around a row of a flow-of-events pane (EditorAction.getNavigator). */
public class RowNavigator {

    /** The copy of the rows selected in the pane; null where none are selected. */
    public ClipboardSelection getSelection(DescriptionPane pane) {
        return pane.getSelectedRowsCopy();
    }

    /** The place after the component of the row's controls. */
    public ConnectionPoint findOutgoing(InlineEditorControls controls, JComponent focussed) {
        // Both lookups go to the row layout of the controls' controller; past the first or last
        // row the result may be null.
        return controls.controller.getRowLayout().findNextTarget(controls, focussed);
    }

    /** The place before it. */
    public ConnectionPoint findIncoming(InlineEditorControls controls, JComponent focussed) {
        return controls.controller.getRowLayout().findPreviousTarget(controls, focussed);
    }
}
