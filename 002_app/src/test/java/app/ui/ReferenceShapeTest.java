package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A shape's "use" element draws a copy of the library element its xlink:href names, with the
 * use element's own attributes over it; a name no library holds gives no shape.
 */
class ReferenceShapeTest {

    @Test
    void aUseElementDrawsTheLibraryElementItNames() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element defs = document.createElement("defs");
        Element rect = document.createElement("rect");
        rect.setAttribute("id", "box");
        rect.setAttribute("x", "10");
        rect.setAttribute("y", "10");
        rect.setAttribute("width", "20");
        rect.setAttribute("height", "10");
        rect.setAttribute("fill", "#00f");
        defs.appendChild(rect);

        Diagram2 diagram = Diagram2.create("ClassDiagram");
        diagram.setLibraries(new ElementLibrary[] {new ElementLibrary(defs)});
        DiagramShape.ShapeElement root = new DiagramShape.ShapeElement(document.createElement("g"), diagram);

        Element use = document.createElement("use");
        // "#box" names the library element whose id is "box".
        use.setAttribute("xlink:href", "#box");
        use.setAttribute("fill", "#ff0000");
        use.setAttribute("stroke", "#000000");
        use.setAttribute("stroke-width", "2");
        ReferenceShape shape = new ReferenceShape(use, root);

        assertTrue(shape.hasShape());
        // The bounds come from the library rect's x, y, width and height.
        assertEquals(new Rectangle2D.Double(10, 10, 20, 10), shape.getShapeBounds());
        // A stroke width of 2 widens each side by 1: (10, 10, 20, 10) becomes (9, 9, 22, 12).
        assertEquals(new Rectangle2D.Double(9, 9, 22, 12), shape.getShapeOuterBounds());
        assertTrue(shape.containsPoint(15, 15));
        assertFalse(shape.containsPoint(5, 5));
        // The use element's fill goes onto the copy; the library rect keeps its own.
        assertEquals("#00f", rect.getAttribute("fill"));

        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        shape.drawShape(g, new RenderContext3());
        g.dispose();
        // Inside the rect the fill is red from the use element, not blue from the library.
        assertEquals(Color.RED.getRGB(), image.getRGB(20, 15));
        // Outside the rect the opaque black background is left untouched.
        assertEquals(0xff000000, image.getRGB(35, 35));

        Element missing = document.createElement("use");
        missing.setAttribute("xlink:href", "#none");
        ReferenceShape unresolved = new ReferenceShape(missing, root);
        assertFalse(unresolved.hasShape());
        assertNull(unresolved.getShapeBounds());

        use.setAttribute("visibility", "hidden");
        // A hidden use element has no bounds; a new shape is made after the attribute changes.
        assertNull(new ReferenceShape(use, root).getShapeBounds());
    }
}
