package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * "Select target" of a "jump to" row's menu: the user picks the row to jump to among the other
 * rows of the editor, by number; the number becomes the jump row's text, as one undo step.
 */
class SelectTargetListener implements ActionListener {

    final ConditionEditor editor;

    SelectTargetListener(ConditionEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        final InlineEditorControls jump = editor.selected;
        final DescriptionPane pane = editor.diagram;
        List<String> numbers = new ArrayList<String>();
        InlineEditorControls[] all = pane.getEditorRegistry().getEditors();
        for (int i = 0; i < all.length; i++) {
            if (all[i] != jump && !all[i].stateMachine.isDeleted()) {
                numbers.add(all[i].stateMachine.getPath());
            }
        }
        if (numbers.isEmpty()) {
            return;
        }
        final String before = jump.editor.getText();
        Object chosen = JOptionPane.showInputDialog(pane, Localizer.getInstance().localize("Jump to"),
                Localizer.getInstance().localize("Select target"), JOptionPane.QUESTION_MESSAGE, null,
                numbers.toArray(), numbers.contains(before.trim()) ? before.trim() : numbers.get(0));
        if (chosen == null) {
            return;
        }
        final String after = chosen.toString();
        set(jump, pane, after);
        pane.getUndoStack().push(new UndoAction(pane) {
            private static final long serialVersionUID = 1L;

            public String getPresentationName() {
                return Localizer.getInstance().localize("Select target");
            }

            void undoChange() {
                set(jump, pane, before);
            }

            void redoChange() {
                set(jump, pane, after);
            }
        });
    }

    static void set(InlineEditorControls jump, DescriptionPane pane, String target) {
        jump.editor.setText(target);
        pane.syncEditor(jump, jump.editor);
        pane.getJumpIndex().rebuild();
    }
}
