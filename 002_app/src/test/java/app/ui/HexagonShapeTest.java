package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * A hexagon follows its size with its six segments and paints them filled at its scale; a copy
 * is a hexagon of the same geometry.
 */
class HexagonShapeTest {

    @Test
    void aHexagonIsDrawnFromItsSixSegmentsAtItsScale() throws Exception {
        HexagonShape hexagon = new HexagonShape();
        hexagon.setSize(100, 60);
        hexagon.setScale(2);
        // At scale 2 a hexagon sized 100 x 60 spans 200 x 120.
        assertEquals(new Rectangle2D.Double(0, 0, 200, 120), hexagon.createPath(2).getBounds2D());

        // The image matches the scaled bounds. An ARGB image starts out fully transparent, so an
        // unpainted pixel reads 0.
        BufferedImage image = new BufferedImage(200, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        hexagon.paint(g, false);
        g.dispose();
        // The centre (100, 60) is filled white.
        assertEquals(Color.WHITE.getRGB(), image.getRGB(100, 60));
        // the corners of the bounds lie outside the hexagon
        assertEquals(0, image.getRGB(3, 3));
        assertEquals(0, image.getRGB(196, 116));

        HexagonShape copy = (HexagonShape) hexagon.cloneShape();
        assertNotSame(hexagon, copy);
        // At scale 1 the copy spans the original 100 x 60, so the copy keeps the size.
        assertEquals(new Rectangle2D.Double(0, 0, 100, 60), copy.createPath(1).getBounds2D());
        assertEquals("VPHEXAGON", copy.getTypeName());
    }
}
