package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * The preview image of a custom shape (ShapeDefinitionPanel, ShapePreview). The shape's own
 * renderer is Java code of the template that the preview does not run, so the image is a blank
 * placeholder of the size, as for a missing image.
 */
public class ShapeImageRenderer {

    private ShapeImageRenderer() {
    }

    public static BufferedImage render(String shapeName, ShapeAtom shape, int width, int height) {
        // Width and height must be positive, or BufferedImage throws IllegalArgumentException.
        // TYPE_INT_RGB has no alpha, so the white fill is opaque.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }
}
