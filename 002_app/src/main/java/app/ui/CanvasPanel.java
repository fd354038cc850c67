package app.ui;

import javax.swing.JPanel;

/**
 * The panel a tool host lays its shape views on; its place in the host is where the model's
 * origin is drawn (CircleHandle turns view bounds into model bounds from it).
 */
public class CanvasPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    public CanvasPanel() {
        // With a null layout, the views are placed by their own bounds.
        super(null);
    }
}
