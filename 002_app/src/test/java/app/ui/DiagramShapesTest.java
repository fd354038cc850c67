package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * The kinds of shape that an open diagram paints in a form of their own.
 */
class DiagramShapesTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh project and
     * diagram.
     */
    private final Project2 project = new Project2();
    private final Diagram2 diagram = project.getModelRepository().createDiagram("PackageDiagram");

    /**
     * The pane is sized before painting. A zero-sized pane would give a zero-width image, which
     * BufferedImage refuses.
     */
    static BufferedImage paint(JComponent pane) {
        pane.setSize(pane.getPreferredSize());
        BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        pane.paint(g);
        g.dispose();
        return image;
    }

    @Test
    void aPackageIsPaintedAsAFolderWithItsTabOverTheTopLeft() {
        ActivityNode node = (ActivityNode) diagram.createNode("Package");
        node.setBounds(20, 20, 200, 100);
        node.setBackground(Color.ORANGE);
        DiagramView view = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true).getView();
        DiagramPanelBase pane = (DiagramPanelBase) view.getDiagramPane();
        assertInstanceOf(ShapeView.class, pane.getComponent(node));
        assertTrue(((ShapeView) pane.getComponent(node)).isResizable());

        // On the 200 x 100 package at 20,20, the tab is 80 wide and 20 high. (50, 30) lies in the
        // tab and (170, 80) lies in the body.
        BufferedImage image = paint(pane);
        // the tab: 2/10 of the height high, 4/10 of the width wide; the body below it
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(20 + 30, 20 + 10));
        // x 170 is past the 80-wide tab but within its 20-high band, so the background shows
        // there.
        assertEquals(Color.WHITE.getRGB(), image.getRGB(20 + 150, 20 + 10));
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(20 + 150, 20 + 60));
    }

    @Test
    void aMissionShowsItsStereotypeAcrossItsTop() {
        Diagram2 bmm = project.getModelRepository().createDiagram("BusinessMotivationModelDiagram");
        ActivityNode mission = (ActivityNode) bmm.createNode("BMMMission");
        mission.setBounds(20, 20, 200, 100);
        mission.setBackground(Color.ORANGE);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(bmm, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        assertInstanceOf(MissionStereotypeFigure.class, pane.getComponent(mission));
        BufferedImage image = paint(pane);
        boolean heading = false;
        // This scans a band near the top of the orange mission. Any pixel that is not orange
        // counts as the stereotype being drawn.
        for (int x = 40; x < 200; x++) {
            for (int y = 24; y < 36; y++) {
                heading |= image.getRGB(x, y) != Color.ORANGE.getRGB();
            }
        }
        assertTrue(heading);
    }

    @Test
    void theShapeUnderTheMouseIsOutlinedWithItsHandles() {
        ActivityNode node = (ActivityNode) diagram.createNode("Class");
        node.setBounds(40, 40, 100, 60);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        // (90, 70) lies inside the shape at 40,40 sized 100 x 60, so the move puts the highlighter
        // on it.
        pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 90, 70, 0, false));
        assertInstanceOf(OutlineHighlighter.class, pane.getHighlighter());
        BufferedImage image = paint(pane);
        // the light grey outline, 2 wide, just outside the shape's left edge
        assertNotEquals(Color.WHITE.getRGB(), image.getRGB(38, 55));
        // Leaving the pane drops the highlighter, and the next paint leaves the outline spot
        // white.
        pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, 0, false));
        assertEquals(null, pane.getHighlighter());
        assertEquals(Color.WHITE.getRGB(), paint(pane).getRGB(38, 55));
    }

    @Test
    void aBusinessProcessTaskIsARoundedBoxThatItsHandlesDoNotResize() {
        Diagram2 process = project.getModelRepository().createDiagram("BusinessProcessDiagram");
        ActivityNode task = (ActivityNode) process.createNode("BPTask");
        task.setBounds(20, 20, 50, 40);
        task.setBackground(Color.ORANGE);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(process, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        assertInstanceOf(BpTaskFigure.class, pane.getComponent(task));
        assertEquals(new java.awt.Dimension(50, 40), pane.getStyle("BPTask").getDefaultSize());
        BufferedImage image = paint(pane);
        // the rounded corner leaves the box's top left white; its side is filled
        assertEquals(Color.WHITE.getRGB(), image.getRGB(20, 20));
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(24, 24));

        // Handles exist only on a selected shape, so the drag below starts on one.
        pane.selectDiagramElements(new DiagramElement[] {task});
        // The press at (69, 59) is the task's bottom right corner, 20 + 50 - 1 and 20 + 40 - 1.
        // The drag goes 30 right and 30 down.
        int[][] drag = {{java.awt.event.MouseEvent.MOUSE_PRESSED, 69, 59}, {java.awt.event.MouseEvent.MOUSE_DRAGGED, 99, 89},
                {java.awt.event.MouseEvent.MOUSE_RELEASED, 99, 89}};
        for (int[] step : drag) {
            pane.dispatchEvent(new java.awt.event.MouseEvent(pane, step[0], 0, java.awt.event.InputEvent.BUTTON1_DOWN_MASK,
                    step[1], step[2], 1, false, java.awt.event.MouseEvent.BUTTON1));
        }
        // the bottom right handle moves the task instead of resizing it
        assertEquals(new java.awt.Rectangle(50, 50, 50, 40), task.getBounds());
    }
}
