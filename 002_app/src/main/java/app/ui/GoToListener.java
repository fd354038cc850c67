package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * "Go to ..." of a condition block's menu: gives the focus to a component of another row (its
 * editor, or the end line of its block) and scrolls it into view. Given a row, it goes to the
 * editor of that row's controls.
 */
class GoToListener implements ActionListener {

    final DataNode node;
    final InlineEditorControls controls;
    final JComponent target;
    final DescriptionPane diagram;

    /**
     * Row form: the row's editor is looked up when the action fires, not when the menu is built.
     */
    GoToListener(DataNode node, DescriptionPane diagram) {
        this.node = node;
        this.controls = null;
        this.target = null;
        this.diagram = diagram;
    }

    /**
     * Component form: the target given here is focused directly, with no lookup.
     */
    GoToListener(InlineEditorControls controls, JComponent target, DescriptionPane diagram) {
        this.node = null;
        this.controls = controls;
        this.target = target;
        this.diagram = diagram;
    }

    public void actionPerformed(ActionEvent e) {
        JComponent component = target;
        if (component == null) {
            InlineEditorControls row = diagram.getEditorRegistry().findEditor(node);
            // The row may have no editor by the time the action fires; then nothing happens.
            if (row == null) {
                return;
            }
            component = row.editor;
        }
        // Scrolls the component's whole area, in its own coordinates, into view before asking for
        // the focus.
        component.scrollRectToVisible(new java.awt.Rectangle(0, 0, component.getWidth(), component.getHeight()));
        component.requestFocus();
    }
}
