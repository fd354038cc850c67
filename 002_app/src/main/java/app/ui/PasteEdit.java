package app.ui;

import javax.swing.JComponent;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step of a paste of rows (PasteAction): undo takes out the rows it made, in the reverse
 * order, gives the rows it wrote into their old texts back and the focus to where the paste was
 * made; redo puts the rows back where they were made, writes the pasted texts again and gives the
 * focus to the first pasted text.
 */
public class PasteEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    final PasteAction action;

    /**
     * The rows the paste wrote into. Each binding keeps the row's control and its texts from
     * before the paste, which undo writes back.
     */
    final NodeBinding[] filled;

    /**
     * Held with the edit; undo and redo do not touch it.
     */
    final EditorBinding[] made;

    private final InlineEditorControls pasteControls;

    private final JComponent pasteComponent;

    /**
     * The rows the paste made, in the order they were made. Undo removes them in reverse order.
     */
    private final CreatedElement[] created;

    private final InlineEditorControls focusControls;

    private final JComponent focusComponent;

    private final JComponent[] focusComponents;

    /**
     * Held with the edit; undo and redo do not touch it.
     */
    final LayoutConstraint[] constraints;

    /**
     * Always refreshed by showRows, even where the paste made or filled no row in it.
     */
    private final DescriptionPane pane;

    public PasteEdit(PasteAction action, NodeBinding[] filled, EditorBinding[] made, InlineEditorControls pasteControls,
            JComponent pasteComponent, CreatedElement[] created, InlineEditorControls focusControls,
            JComponent focusComponent, JComponent[] focusComponents, LayoutConstraint[] constraints,
            DescriptionPane pane) {
        this.action = action;
        this.filled = filled;
        this.made = made;
        this.pasteControls = pasteControls;
        this.pasteComponent = pasteComponent;
        this.created = created;
        this.focusControls = focusControls;
        this.focusComponent = focusComponent;
        this.focusComponents = focusComponents;
        this.constraints = constraints;
        this.pane = pane;
        // A null filled gives an empty written. The loops over written.length therefore never
        // touch filled in that case.
        this.written = new String[filled == null ? 0 : filled.length][];
        for (int i = 0; i < written.length; i++) {
            // This captures the texts as they stand when the edit is made, so the edit must be
            // made only after the paste has written them.
            written[i] = texts(filled[i].control);
        }
    }

    /** The texts the paste wrote into the rows it filled, as they are once it is done. */
    private final String[][] written;

    private static String[] texts(InlineEditorControls control) {
        // The order is editor, header, footer; setTexts depends on it. A row with no control has
        // no texts.
        return control == null ? null
                : new String[] {control.editor.getText(), control.headerArea.getText(), control.footerArea.getText()};
    }

    private static void setTexts(InlineEditorControls control, String[] texts) {
        // Where there is no control or no texts, the row is left as it is.
        if (control != null && texts != null) {
            control.editor.setText(texts[0]);
            control.headerArea.setText(texts[1]);
            control.footerArea.setText(texts[2]);
        }
    }

    public String getPresentationName() {
        return Localizer.getInstance().translate("Paste");
    }

    public void undo() {
        super.undo();
        // Rows are removed last-made first, so each row goes while the rows made before it still
        // stand as they did when it was made.
        for (int i = created.length - 1; i >= 0; i--) {
            created[i].pane.removeRow(created[i].node);
        }
        for (int i = 0; i < written.length; i++) {
            // The texts from before the paste, kept in the binding.
            setTexts(filled[i].control, filled[i].texts);
        }
        showRows();
        // Focus moves back only where both the controls and the component of the paste are known.
        if (pasteControls != null && pasteComponent != null) {
            action.focusEditor(pasteControls, pasteComponent, null, true);
        }
    }

    public void redo() {
        super.redo();
        for (int i = 0; i < created.length; i++) {
            CreatedElement element = created[i];
            // The index is capped at the parent's child count. For example, index 5 under a parent
            // that now has 3 children inserts at 3, so insertRow never gets a position past the
            // end.
            element.pane.insertRow(element.parent, element.node, Math.min(element.index, element.parent.getChildCount()));
        }
        for (int i = 0; i < written.length; i++) {
            // The texts captured when the edit was made.
            setTexts(filled[i].control, written[i]);
        }
        showRows();
        // Only the controls need to be known here; the component and the component list are passed
        // on as they are.
        if (focusControls != null) {
            action.focusEditor(focusControls, focusComponent, focusComponents, true);
        }
    }

    /** Shows the rows of the panes the paste wrote in again as they stand. */
    private void showRows() {
        // A LinkedHashSet refreshes each pane once, even where many rows share it, in the order
        // the panes are first met.
        java.util.Set<DescriptionPane> panes = new java.util.LinkedHashSet<DescriptionPane>();
        panes.add(pane);
        for (int i = 0; i < created.length; i++) {
            panes.add(created[i].pane);
        }
        for (int i = 0; i < written.length; i++) {
            if (filled[i].control != null) {
                panes.add(filled[i].control.controller);
            }
        }
        for (DescriptionPane shown : panes) {
            shown.refreshLayout();
        }
    }
}
