package app.ui;

import javax.swing.JPanel;

/**
 * A panel inside an attribute editor panel, transparent over it.
 */
public class ChildPanel extends JPanel {

    private final AttributeEditorPanel owner;

    public ChildPanel(AttributeEditorPanel owner) {
        this.owner = owner;
        // Not opaque, so the owner panel's background shows through.
        setOpaque(false);
    }
}
