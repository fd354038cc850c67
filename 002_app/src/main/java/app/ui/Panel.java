package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * Paints a content component enlarged or shrunk by its scale (the scaled panel of a
 * ScalablePanel).
 */
public class Panel extends JComponent {

    private static final long serialVersionUID = 1L;

    private JComponent content;
    private double scale = 1;

    public void setContent(JComponent content) {
        this.content = content;
        revalidate();
        repaint();
    }

    public void setScale(double scale) {
        this.scale = scale;
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        if (content == null) {
            return super.getPreferredSize();
        }
        Dimension size = content.getPreferredSize();
        // Rounds up so the scaled content is never cut: 101 by 50 at 1.5 gives 152 by 75.
        return new Dimension((int) Math.ceil(size.width * scale), (int) Math.ceil(size.height * scale));
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        if (content == null) {
            return;
        }
        // The scale applies to this copy only and never leaks into later painting.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.scale(scale, scale);
            // Unsized content would paint nothing, so it takes its preferred size first.
            if (content.getWidth() == 0 || content.getHeight() == 0) {
                content.setSize(content.getPreferredSize());
            }
            content.paint(g);
        } finally {
            g.dispose();
        }
    }
}
