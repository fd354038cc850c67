package app.ui;

import javax.swing.JTextField;

/**
 * A text field (a name editor of EditorProvider) that takes its preferred size after every edit,
 * so it grows or shrinks with its text (ResizeOnEditListener).
 */
public class ResizableComponent extends JTextField {

    public ResizableComponent() {
        getDocument().addDocumentListener(new ResizeOnEditListener(this));
    }
}
