/*
 * Shows a fixed caption for a property kind: 0 gives "Text", 1 gives "Shape", and any other value
 * gives "Undefined".
 */
package app.ui;

import javax.swing.JLabel;

/**
 * The caption is set once in the constructor and does not follow later changes to the kind.
 */
class KindLabel extends JLabel {
    public KindLabel(PropertyContainer container, int kind) {
        owner = container;
        switch (kind) {
            case 0:
                setText("Text");
                break;
            case 1:
                setText("Shape");
                break;
            default:
                setText("Undefined");
                break;
        }
    }

    private final PropertyContainer owner;
}
