package app.ui;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A panel that shows the content of another (its source) enlarged or shrunk: its components
 * (createComponents) are made the first time it is shown, and setScale scales them.
 */
public abstract class ScalablePanelBase extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The panel whose content this one shows scaled. */
    protected ScalablePanelBase source;
    /**
     * Null until setContent is called.
     */
    private JComponent content;
    private double scale = 1;
    /**
     * Set on the first addNotify, so the components are made only once even if the panel is
     * removed and added again.
     */
    private boolean created;

    /** The panel whose content is shown; it must be set before the panel is shown. */
    public void setSource(ScalablePanelBase source) {
        this.source = source;
    }

    /** The content the panel shows (that its scaled copies paint). */
    public JComponent getContent() {
        return content;
    }

    public void setContent(JComponent content) {
        this.content = content;
    }

    /** The components that show the content scaled, made once when the panel is first shown. */
    protected abstract JComponent[] createComponents();

    @Override
    public void addNotify() {
        // Runs each time the panel joins a shown hierarchy; only the first run makes the
        // components.
        super.addNotify();
        if (!created) {
            created = true;
            JComponent[] components = createComponents();
            for (int i = 0; i < components.length; i++) {
                add(components[i]);
            }
        }
    }

    public double getScale() {
        return scale;
    }

    /** Enlarges (above 1) or shrinks (below 1) what the panel shows. */
    public void setScale(double scale) {
        // Any value is taken unchecked; revalidate lets the layout size the components for the new
        // scale.
        this.scale = scale;
        revalidate();
        repaint();
    }
}
