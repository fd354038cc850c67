package app.ui;

import javax.swing.JComponent;

/** The rows' selection and navigation an edit of a flow-of-events editor works with (ActionBase2). */
public class RowEditSupport {

    /** The copy of the block of cells selected in the pane; null where none is selected. */
    public ClipboardSelection getPasteSelection(DescriptionPane pane) {
        return pane.getSelectedRowsCopy();
    }

    /**
     * The place the focus goes to from the component of the row's controls: the next one, or with
     * forward false the previous one; null at the end of the rows. secondary says the component is
     * one of the row's block end line.
     */
    public ConnectionPoint findConnectedEditor(InlineEditorControls controls, JComponent component, boolean forward,
            boolean secondary) {
        RowLayout layout = controls.controller.getRowLayout();
        // For a component of the end line the search starts from the host's subprocess panel, not
        // from the component.
        JComponent from = secondary ? controls.host.getSubprocessPanel() : component;
        // Either search may give null when no place lies that way.
        return forward ? layout.findNextTarget(controls, from) : layout.findPreviousTarget(controls, from);
    }
}
