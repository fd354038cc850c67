package app.ui;

import javax.swing.JComboBox;

/**
 * A copied row of a flow-of-events editor as it is pasted (PasteTarget.entry): its node and
 * controls, its kind and block category (type), its key, its three texts (step text, header,
 * footer) and the choice of its combo box.
 */
public class CellData {

    final DataNode node;

    final InlineEditorControls controls;

    final int kind;

    final int type;

    final CellKey key;

    final String text0;

    final String text1;

    final String text2;

    final DiagramContext selected;

    CellData(InlineEditorControls controls) {
        this.controls = controls;
        // The node is the controls' stateMachine field; kind, category and key are copied once,
        // here.
        this.node = controls.stateMachine;
        this.kind = node.getKind();
        this.type = node.getCategory();
        // Jump-to rows find the row they jump to by this key.
        this.key = new CellKey(node.getKey());
        this.text0 = controls.editor.getText();
        this.text1 = controls.headerArea.getText();
        this.text2 = controls.footerArea.getText();
        JComboBox combo = controls.getComboBox();
        Object choice = combo == null ? null : combo.getSelectedItem();
        // Only a DiagramContext choice is kept; no combo box, or any other item, gives null.
        this.selected = choice instanceof DiagramContext ? (DiagramContext) choice : null;
    }

    /** Whether the row takes the column: the step text where its editor is active, header and footer always. */
    boolean hasColumn(int column) {
        // Column 0 is the step text, 1 the header, 2 the footer; any other column is refused.
        return column == 0 ? controls.isActive() : column == 1 || column == 2;
    }
}
