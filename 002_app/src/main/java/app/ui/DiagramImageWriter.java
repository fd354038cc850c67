package app.ui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Writes a diagram as its view paints it (ProjectReport.paint) as a PNG picture: at full size, or
 * scaled down to fit a box (the previews of a BPMN archive). A diagram with nothing on it is a
 * blank picture of one pixel.
 */
public final class DiagramImageWriter {

    private DiagramImageWriter() {
    }

    private static BufferedImage paint(Diagram2 diagram) {
        BufferedImage image = ProjectReport.paint(diagram);
        if (image == null) {
            // A null paint becomes one white pixel, so the scaling below never divides by a zero
            // width or height.
            image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, Color.WHITE.getRGB());
        }
        return image;
    }

    /** Writes the full picture; the bounds are those of the picture (at 0, 0). */
    public static Rectangle writeImage(Container parent, Diagram2 diagram, OutputStream out) throws IOException {
        BufferedImage image = paint(diagram);
        ImageIO.write(image, "png", out);
        return new Rectangle(0, 0, image.getWidth(), image.getHeight());
    }

    /** Writes a width by height picture, the diagram scaled to fit it (never enlarged), centred on white. */
    public static void writeScaledImage(Container parent, Diagram2 diagram, int width, int height, OutputStream out)
            throws IOException {
        BufferedImage image = paint(diagram);
        // Capped at 1 so small diagrams are not enlarged. For example, 800x400 into a 200x200 box
        // gives scale 0.25 and a 200x100 picture.
        double scale = Math.min(1d, Math.min((double) width / image.getWidth(), (double) height / image.getHeight()));
        // At least one pixel, so a very wide or very tall diagram never scales to nothing.
        int w = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(image.getHeight() * scale));
        // The output is always width by height, and the white fill covers the margins around the
        // centred picture.
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        try {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, width, height);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            // A 200x100 picture in a 200x200 box starts at (0, 50).
            g.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
        } finally {
            g.dispose();
        }
        ImageIO.write(scaled, "png", out);
    }

    /** The full picture in a new temporary file, which the caller deletes. */
    public static File writeTempImage(Container parent, Diagram2 diagram) throws IOException {
        File file = File.createTempFile("subdiagram", ".png");
        OutputStream out = new FileOutputStream(file);
        // The stream is closed whether or not the writing succeeds.
        try {
            writeImage(parent, diagram, out);
        } finally {
            out.close();
        }
        return file;
    }
}
