/*
 * Draws a shape tool's outline preview and selection box, and reports the area they cover.
 * computeBounds must run before paint: it rebuilds the primary and secondary paths from the tool's
 * outline and stores the selection rectangle that paint draws.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

class OutlinePainter implements Painter {

    private GeneralPath primaryPath, secondaryPath;
    private Rectangle bounds;

    private final ShapeOutlineTool tool;

    OutlinePainter(ShapeOutlineTool parent) {
        this.tool = parent;
    }

    public void paint(Graphics graphics) {

        Graphics2D bldg = (Graphics2D)graphics;
        // Paths are held in model coordinates and mapped through the canvas transform when drawn;
        // the selection rectangle is drawn as stored.
        AffineTransform tr = ShapeOutlineTool.getCanvas(this.tool).getTransform();

        GeneralPath view = this.primaryPath;
        bldg.setStroke(new BasicStroke());

        if (view != null) {
            bldg.setColor(ShapeOutlineTool.getPrimaryView(this.tool).getColors().getPrimaryColor());
            bldg.draw(tr.createTransformedShape(view));
        }

        view = this.secondaryPath;
        if (view != null) {
            bldg.setColor(ShapeOutlineTool.getSecondaryView(this.tool).getColors().getSecondaryColor());
            bldg.draw(tr.createTransformedShape(view));
        }

        final Rectangle SELECTION = this.bounds;
        if (SELECTION != null) {
            // The selection box takes the selection view's secondary color while the tool is
            // active, and black otherwise.
            if (ShapeOutlineTool.isActive(this.tool)) bldg.setColor(ShapeOutlineTool.getSelectionView(this.tool).getColors().getSecondaryColor());
            else bldg.setColor(Color.BLACK);
            bldg.draw(SELECTION);
        }
    }

    public Rectangle computeBounds() {
        Rectangle bnd = null;
        this.primaryPath = ShapeOutlineTool.getOutline(this.tool).getPrimaryShape().toPath(1.0);
        this.secondaryPath = ShapeOutlineTool.getOutline(this.tool).getSecondaryShape().toPath(1.0);

        // When neither path exists, bnd stays null and the selection is not read.
        if (primaryPath != null) bnd = this.primaryPath.getBounds();
        if (secondaryPath != null) {
            if (bnd != null) bnd.add(this.secondaryPath.getBounds());
            else bnd = this.secondaryPath.getBounds();
        }

        if (bnd != null) {
            // The boolean-true selection bounds are what paint draws; the false ones only widen
            // the returned area.
            this.bounds = ShapeOutlineTool.getSelectionBounds(this.tool, ShapeOutlineTool.getSelection(this.tool), true);

            bnd.add(ShapeOutlineTool.getSelectionBounds(this.tool, ShapeOutlineTool.getSelection(this.tool), false));
            // Grows 2 pixels on each side; for example, a 100x50 union at (10, 10) becomes 104x54
            // at (8, 8).
            bnd.grow(2,2);
        }

        return bnd;
    }

    public void setScale(double d1) {
        // no-op
    }
}
