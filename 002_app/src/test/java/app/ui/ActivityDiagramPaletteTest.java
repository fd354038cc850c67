package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open activity diagram (made as New Diagram makes it, behind its edition
 * check): an initial node and an action joined by a control flow, and an expansion node drawn by
 * its kind.
 */
class ActivityDiagramPaletteTest {

    @BeforeAll
    static void start() throws Exception {
        // Shares the palette test's start-up, so newDiagram and draw work here as well.
        BusinessProcessPaletteTest.start();
    }

    @Test
    void anInitialNodeAndAnActionAreConnectedByAControlFlowAndAnExpansionNodeIsDrawnByItsKind() throws Exception {
        DiagramContext2 context = newDiagram("ActivityDiagram");
        DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        draw(context, "Initial Node", 20, 40);
        draw(context, "Action", 200, 40);
        // The flow's ends at (30, 50) and (210, 50) are meant to fall on the initial node and the
        // action, which decides its source and target.
        draw(context, "Control Flow", 30, 50, 210, 50);
        draw(context, "Expansion Node", 400, 40);
        ActivityNode[] shapes = context.getModel().getShapes();
        // The control flow is a connector, so only three shapes.
        assertEquals(3, shapes.length);
        assertEquals("InitialNode", shapes[0].getElementType());
        assertEquals("ActivityAction", shapes[1].getElementType());
        ControlFlowEdge flow = context.getModel().getConnectors()[0];
        assertEquals("ControlFlow", flow.getElementType());
        assertSame(shapes[0], flow.getSourceNode());
        assertSame(shapes[1], flow.getTargetNode());
        assertInstanceOf(DiagramNodeElement.class, pane.getComponent(shapes[2]));
    }
}
