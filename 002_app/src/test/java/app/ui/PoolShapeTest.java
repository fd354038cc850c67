package app.ui;

import static app.ui.DiagramShapesTest.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * A pool on an open business process diagram is drawn by its kind (PoolElement) as a square box
 * with a header band, comes in at 80 by 80 and is not resized by its handles.
 */
class PoolShapeTest {

    @Test
    void aPoolIsASquareBoxWithAHeaderThatItsHandlesDoNotResize() {
        Project2 project = new Project2();
        Diagram2 process = project.getModelRepository().createDiagram("BusinessProcessDiagram");
        ActivityNode pool = (ActivityNode) process.createNode("BPPool");
        // The bounds span x 20 to 220 and y 20 to 120. The press below, at 219,119, lands on the
        // bottom-right corner.
        pool.setBounds(20, 20, 200, 100);
        pool.setBackground(Color.ORANGE);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(process, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        assertInstanceOf(PoolFigure.class, pane.getComponent(pool));
        DiagramStyle style = pane.getStyle("BPPool");
        assertEquals(new java.awt.Dimension(80, 80), style.getDefaultSize());
        assertEquals(PoolFigure.class.getName(), style.getFigureClassName());
        assertEquals("BPPool", style.getTools().get(0).getElementType());

        BufferedImage image = paint(pane);
        int line = pool.getLine().getRGB();
        // square corner, the header's line 20 under the top, the body filled
        assertEquals(line, image.getRGB(20, 20));
        // y 40 is 20 below the top at 20, where the header's line lies.
        assertEquals(line, image.getRGB(120, 40));
        // (120, 80) lies in the body below the header, so it shows the fill.
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(120, 80));

        pane.selectDiagramElements(new DiagramElement[] {pool});
        // Press on the corner, drag by 30 in x and 30 in y, then release there.
        int[][] drag = {{java.awt.event.MouseEvent.MOUSE_PRESSED, 219, 119}, {java.awt.event.MouseEvent.MOUSE_DRAGGED, 249, 149},
                {java.awt.event.MouseEvent.MOUSE_RELEASED, 249, 149}};
        for (int[] step : drag) {
            pane.dispatchEvent(new java.awt.event.MouseEvent(pane, step[0], 0, java.awt.event.InputEvent.BUTTON1_DOWN_MASK,
                    step[1], step[2], 1, false, java.awt.event.MouseEvent.BUTTON1));
        }
        // The size stays 200 by 100 and the origin moves by 30 from (20, 20) to (50, 50), so the
        // drag moved the pool instead of resizing it.
        assertEquals(new java.awt.Rectangle(50, 50, 200, 100), pool.getBounds());
    }
}
