package app.ui;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Export Selection as Image of the diagram shown in the modeler's main window
 * (SharedState.getExporter): available while shapes are selected; asks for an image file and
 * writes the picture of the selected shapes there (PNG, or JPG for a ".jpg" name:
 * DiagramEditorController.writeImage).
 */
public class SelectionImageExporter {

    public boolean isAvailable() {
        ProjectFrame frame = ProjectFrame.getInstance();
        // Available only while a selected activity node gives an area; other selected shapes give
        // none.
        return frame != null && frame.getActiveView() != null && area(frame.getActiveView()) != null;
    }

    public void export() {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramView view = frame == null ? null : frame.getActiveView();
        // Checked again so that export does nothing when it is called without such a selection.
        if (view == null || area(view) == null) {
            return;
        }
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(Localizer.getInstance().getString("Selection as Image..."));
        // A cancelled or closed chooser writes nothing.
        if (chooser.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            // The message names the file that writeImage returns, not the chooser's.
            File written = DiagramEditorController.writeImage(image(view), chooser.getSelectedFile());
            DialogUtil.showMessage(frame, Localizer.getInstance().format("Exported to {0}.", new String[] {written.getPath()}),
                    ProductInfo.productName, JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            // The failure is logged and its message shown; no export is reported.
            Log.logException(e);
            DialogUtil.showMessage(frame, e.getMessage(), ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
        }
    }

    /** The picture of the view's selected shapes, on white; null where none is selected. */
    public BufferedImage image(DiagramView view) {
        Rectangle area = area(view);
        if (area == null) {
            return null;
        }
        // At least 1 by 1 pixel, because BufferedImage rejects a width or height of 0 or less.
        BufferedImage image = new BufferedImage(Math.max(1, area.width), Math.max(1, area.height), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(java.awt.Color.WHITE);
            // Filled white first, since a new TYPE_INT_RGB image starts black where the pane
            // paints nothing.
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            // Shifting by the area's origin puts its top-left corner at pixel 0,0; an area at
            // (120, 40) draws the pane from (-120, -40).
            g.translate(-area.x, -area.y);
            // The whole pane is painted; everything inside the area lands on the image, unselected
            // shapes there included.
            view.getDiagramPane().paint(g);
        } finally {
            // Disposed even when painting throws.
            g.dispose();
        }
        return image;
    }

    /** The area of the view that the selected shapes take, in view coordinates; null for none. */
    private static Rectangle area(DiagramView view) {
        Rectangle area = null;
        for (DiagramElement shape : view.getSelection()) {
            // Only activity nodes count, so selected connectors and other shapes add nothing to
            // the area.
            if (!(shape instanceof ActivityNode)) {
                continue;
            }
            Rectangle bounds = shape.getBounds();
            Point from = view.modelToView(bounds.getLocation());
            // The far corner is mapped too, so the area's size follows modelToView; bounds 10,10
            // to 110,60 mapped at twice the size give a 200 by 100 area.
            Point to = view.modelToView(new Point(bounds.x + bounds.width, bounds.y + bounds.height));
            Rectangle shown = new Rectangle(from.x, from.y, to.x - from.x, to.y - from.y);
            // union grows the area until it holds every node's rectangle.
            area = area == null ? shown : area.union(shown);
        }
        return area;
    }
}
