package app.ui;

import javax.swing.JComponent;

/**
 * ScalablePanel represents a panel that can be scaled to
 * enlarge or shrink its graphics.
 *
 */
public class ScalablePanel extends ScalablePanelBase {

    /*
     * The scaled panel.
     */
    private Panel panel;

    /*
     * Create the scaled panel.
     */
    @Override
    protected JComponent[] createComponents() {
        panel = new Panel();
        // The scaled panel shares its content with source, so source must be set before the
        // components are created.
        panel.setContent(source.getContent());
        return new JComponent[] {panel};
    }

    /**
     * Set scaling of the panel and reflect to sub components.
     */
    @Override
    public void setScale(double scale) {
        super.setScale(scale);
        // setScale may run before createComponents, in which case only the base is scaled.
        if (panel != null) {
            panel.setScale(scale);
        }
    }
}
