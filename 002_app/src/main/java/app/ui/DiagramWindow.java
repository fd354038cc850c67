package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The window part that holds an element's editing panel (ConstraintPanel) in an element's
 * specification: it knows the editor of the element, and through it the diagram the element is
 * shown in, which the dialogs opened from the panel are given.
 */
public class DiagramWindow extends JPanel {

    private static final long serialVersionUID = 1L;

    private final ElementEditor editor;

    public DiagramWindow(ElementEditor editor) {
        // BorderLayout lets the editing panel added here fill the window part.
        super(new BorderLayout());
        this.editor = editor;
    }

    public ElementEditor getEditor() {
        return editor;
    }
}
