package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/** Shows the preview image of the shape being defined (ShapeDefinitionPanel), at the panel's size. */
public class ShapePreview extends JPanel {

    private static final long serialVersionUID = 1L;

    private final String shapeName;
    private ShapeAtom shape;

    public ShapePreview(String shapeName) {
        this.shapeName = shapeName;
    }

    public ShapeAtom getShape() {
        return shape;
    }

    public void setShape(ShapeAtom shape) {
        this.shape = shape;
        // Repainted so the new shape, or none, shows at once.
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Nothing is drawn without a shape or while the panel has no area, so the renderer is
        // never asked for an empty image.
        if (shape != null && getWidth() > 0 && getHeight() > 0) {
            g.drawImage(ShapeImageRenderer.render(shapeName, shape, getWidth(), getHeight()), 0, 0, null);
        }
    }
}
