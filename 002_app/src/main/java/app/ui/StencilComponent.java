package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A stencil's tile in the stencil area: its name under a small drawing of its shape. The stencil
 * keeps it as its "stencilComponent".
 */
public class StencilComponent extends JLabel {

    /**
     * The tile owns no drawing of its own; every paint reads the stencil's current data.
     */
    private final Stencil stencil;

    private boolean selected;

    public StencilComponent(Stencil stencil) {
        super(stencil.getName(), SwingConstants.CENTER);
        this.stencil = stencil;
        setVerticalAlignment(SwingConstants.BOTTOM);
        setPreferredSize(new Dimension(72, 72));
        // JLabel is transparent by default, so the selection background only shows once the label
        // is opaque.
        setOpaque(true);
        // Registers the tile on the stencil, so the tile can be found from the stencil.
        stencil.setProperty("stencilComponent", this);
        // Sets the unselected colours and border from the start.
        setSelected(false);
    }

    public Stencil getStencil() {
        return stencil;
    }

    public void setTitle(String title) {
        setText(title);
    }

    /** Shows the stencil as it stands now (its name and shape). */
    public void refresh() {
        setText(stencil.getName());
        repaint();
    }

    void setSelected(boolean selected) {
        this.selected = selected;
        setBackground(selected ? new Color(0xC8DCF0) : Color.WHITE);
        setBorder(BorderFactory.createLineBorder(selected ? Color.BLUE : Color.LIGHT_GRAY));
    }

    boolean isSelected() {
        return selected;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Bounds bounds = stencil.getData().getBounds();
        // Missing or zero-sized bounds draw nothing, which also keeps the divisions below from
        // dividing by zero.
        if (bounds != null && bounds.getWidth() > 0 && bounds.getHeight() > 0) {
            // Fits the shape into a 48-pixel square and keeps its proportions. For example, bounds
            // of 96 by 24 give a scale of 0.5 and a 48 by 12 box, centred across and 4 pixels from
            // the top.
            double scale = Math.min(48 / bounds.getWidth(), 48 / bounds.getHeight());
            g.setColor(Color.DARK_GRAY);
            g.drawRect((getWidth() - (int) (bounds.getWidth() * scale)) / 2, 4, (int) (bounds.getWidth() * scale),
                    (int) (bounds.getHeight() * scale));
        }
    }
}
