package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/**
 * The area an outline tool's painter takes (OutlinePainter.computeBounds): none without an
 * outline; else the outline's and the selection's, grown by two for the stroke.
 */
class OutlinePainterTest {

    @Test
    void theAreaIsTheOutlineAndTheSelectionGrownByTwo() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
        DiagramElement shape = diagram.createNode("Class");
        shape.setBounds(10, 10, 40, 20);
        ShapeOutline outline = new ShapeOutline();
        ShapeOutlineTool tool = new ShapeOutlineTool(new DiagramPanelBase(diagram), outline);
        tool.setSelection(new DiagramElement[] {shape});
        // There is no primary shape yet, so the painter takes no area.
        assertNull(tool.getPainter().computeBounds());

        OutlinePath square = new OutlinePath();
        square.addPoint(0, 0);
        square.addPoint(30, 0);
        square.addPoint(30, 30);
        square.addPoint(0, 30);
        outline.setPrimaryShape(square);
        // The square spans (0,0)-(30,30) and the shape spans (10,10)-(50,30). Their union is
        // (0,0,50,30), and growing it by 2 on each side gives (-2,-2,54,34).
        assertEquals(new Rectangle(-2, -2, 50 + 4, 30 + 4), tool.getPainter().computeBounds());
    }
}
