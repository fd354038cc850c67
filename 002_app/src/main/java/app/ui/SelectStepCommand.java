package app.ui;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

/**
 * Makes the step chosen in a "jump to" row's combo box (SelectTargetListener) the row's target:
 * the row's text becomes the chosen step's number, the jump targets are found again, the combo
 * box leaves the row, and the change is one undo step.
 */
class SelectStepCommand {

    final DescriptionPane pane;
    final JComboBox combo;
    /** The decision step the row stands for, where it stands for one. */
    final DecisionStep step;
    final Object chosen;

    SelectStepCommand(DescriptionPane pane, JComboBox combo, DecisionStep step, Object chosen) {
        this.pane = pane;
        this.combo = combo;
        this.step = step;
        this.chosen = chosen;
    }

    void execute(final InlineEditorControls jump, JTextArea editor) {
        // Taken before the change so undo can restore it.
        final String before = editor.getText();
        final String after = String.valueOf(chosen);
        // Drops the combo box only if it is still this row's own; another one stays.
        if (jump.getComboBox() == combo) {
            jump.setComboBox(null);
        }
        // The change is made before the undo entry is pushed, so the entry records a change
        // already done.
        SelectTargetListener.set(jump, pane, after);
        pane.getUndoStack().push(new UndoAction(pane) {
            private static final long serialVersionUID = 1L;

            public String getPresentationName() {
                return Localizer.getInstance().localize("Select target");
            }

            void undoChange() {
                SelectTargetListener.set(jump, pane, before);
            }

            void redoChange() {
                SelectTargetListener.set(jump, pane, after);
            }
        });
        // Focus returns to the row's text, since the combo box has left the row.
        jump.editor.requestFocus();
    }
}
