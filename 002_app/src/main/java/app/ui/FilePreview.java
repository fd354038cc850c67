package app.ui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Shows the picture of the file selected in a file dialog, scaled down to fit; a file that is not
 * a picture (or none) leaves it blank.
 */
public class FilePreview extends JComponent {

    private static final long serialVersionUID = 1L;

    private Image image;

    public FilePreview() {
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
    }

    public void setFile(File file) {
        // Cleared first, so a file that cannot be read leaves the preview blank, not showing the
        // old picture.
        image = null;
        if (file != null && file.isFile()) {
            try {
                // ImageIO.read gives null for a file no reader takes; the preview stays blank.
                image = ImageIO.read(file);
            } catch (IOException e) {
                Log.logException(e);
            }
        }
        repaint();
    }

    public Image getImage() {
        return image;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (image == null) {
            return;
        }
        Insets insets = getInsets();
        int width = getWidth() - insets.left - insets.right;
        int height = getHeight() - insets.top - insets.bottom;
        int imageWidth = image.getWidth(null);
        int imageHeight = image.getHeight(null);
        // Never above 1, so small pictures are not enlarged: 400 by 200 in 100 by 100 scales by
        // 0.25 to 100 by 50.
        double scale = Math.min(1.0, Math.min((double) width / imageWidth, (double) height / imageHeight));
        int w = (int) (imageWidth * scale);
        int h = (int) (imageHeight * scale);
        // Centred in the space inside the border: 100 by 50 in 100 by 100 sits 25 down.
        g.drawImage(image, insets.left + (width - w) / 2, insets.top + (height - h) / 2, w, h, null);
    }
}
