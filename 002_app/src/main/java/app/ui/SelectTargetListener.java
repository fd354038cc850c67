package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * "Select target" of a "jump to" row's menu: the row gets a combo box of the numbers of the other
 * rows of the editor (InlineEditorControls.setComboBox), its current target chosen; choosing
 * another (ItemSelectionListener3, SelectStepCommand) makes it the row's target, as one undo step.
 */
class SelectTargetListener implements ActionListener {

    final ConditionEditor editor;

    SelectTargetListener(ConditionEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        InlineEditorControls jump = editor.selected;
        DescriptionPane pane = editor.diagram;
        List<String> numbers = new ArrayList<String>();
        InlineEditorControls[] all = pane.getEditorRegistry().getEditors();
        for (int i = 0; i < all.length; i++) {
            // The row itself and deleted rows are never offered as targets.
            if (all[i] != jump && !all[i].stateMachine.isDeleted()) {
                numbers.add(all[i].stateMachine.getPath());
            }
        }
        // With no other rows, no combo box is shown.
        if (numbers.isEmpty()) {
            return;
        }
        EditorHost host = pane.getEditorHost();
        JComboBox combo = new JComboBox(numbers.toArray());
        // The host is suppressed while the current target is preselected and released in finally,
        // even if that throws.
        host.suppressed = true;
        try {
            String current = jump.editor.getText().trim();
            // A text that matches no row's number leaves nothing chosen.
            combo.setSelectedItem(numbers.contains(current) ? current : null);
        } finally {
            host.suppressed = false;
        }
        // Added after the preselection, so preselecting fires no choice.
        combo.addItemListener(new ItemSelectionListener3(host, combo, jump));
        jump.setComboBox(combo);
        if (combo.getParent() != null) {
            // Revalidates the parent so the layout makes room for the new combo box.
            combo.getParent().revalidate();
        }
        combo.requestFocus();
    }

    /** Makes the number the jump row's text and finds the jump targets again. */
    static void set(InlineEditorControls jump, DescriptionPane pane, String target) {
        jump.editor.setText(target);
        // Syncs before rebuilding so the jump index is built from the new text.
        pane.syncEditor(jump, jump.editor);
        pane.getJumpIndex().rebuild();
    }
}
