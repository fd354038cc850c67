package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * An expansion node on an open activity diagram: a box of four compartments that a click does not
 * select (ExpansionNodeDiagram, through DiagramStyle.forType).
 */
class ExpansionNodeShapeTest {

    @Test
    void anExpansionNodeIsABoxOfFourCompartmentsThatAClickDoesNotSelect() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ActivityDiagram");
        ActivityNode node = (ActivityNode) diagram.createNode("ExpansionNode");
        node.setBounds(20, 20, 80, 40);
        node.setBackground(Color.ORANGE);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        assertInstanceOf(DiagramNodeElement.class, pane.getComponent(node));
        BufferedImage image = DiagramShapesTest.paint(pane);
        // the line between the first and second compartments, and a compartment's inside
        assertNotEquals(Color.ORANGE.getRGB(), image.getRGB(20 + 20, 24));
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(20 + 10, 24));

        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 30, 30, 1,
                false, MouseEvent.BUTTON1));
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 30, 30, 1, false, MouseEvent.BUTTON1));
        assertEquals(0, pane.getSelection().length);
    }
}
