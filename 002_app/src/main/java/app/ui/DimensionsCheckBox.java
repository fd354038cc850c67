package app.ui;

import javax.swing.JCheckBox;

/**
 * The option of a preview (PreviewPanel) to show the diagram in its actual dimensions, scrolled,
 * instead of shrunk to fit the preview; choosing it shows the preview again (PreviewUpdateListener).
 */
public class DimensionsCheckBox extends JCheckBox {

    private static final long serialVersionUID = 1L;

    private final PreviewPanel owner;

    public DimensionsCheckBox(PreviewPanel owner) {
        // Starts unselected, so the preview first shrinks the diagram to fit.
        super(Localizer.getInstance().getString("Actual Size"));
        this.owner = owner;
    }

    /** True for the actual dimensions, false for shrunk to fit. */
    public boolean getValue() {
        return isSelected();
    }
}
