package app.ui;

import javax.swing.JPanel;

/**
 * The compartment of a node figure below its header (BusinessRuleFigure: the rule's options), laid
 * out by the figure's LayoutHelper.
 */
public class CompartmentPane extends JPanel {

    private static final long serialVersionUID = 1L;

    public CompartmentPane() {
        // No layout manager, as the figure's LayoutHelper places the children; transparent so the
        // figure shows through.
        super(null);
        setOpaque(false);
    }
}
