package app.ui;

import javax.swing.JPanel;

/**
 * The panel of one item of a PanelHost: whether it is selected, and its state (a number the host
 * gives it).
 */
public class ItemPanelBase extends JPanel {

    private static final long serialVersionUID = 1L;

    private final PanelHost host;
    private boolean selected;
    private int state;

    public ItemPanelBase(PanelHost host) {
        this.host = host;
        // The panel is opaque, so it paints its own background.
        setOpaque(true);
    }

    public PanelHost getHost() {
        return host;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Repaints so the new selection or state shows at once; neither setter tells the host.
        repaint();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        repaint();
    }
}
