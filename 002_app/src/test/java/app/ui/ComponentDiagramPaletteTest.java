package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open component diagram (made as New Diagram makes it, behind its edition
 * check): a component and an interface, connected by a realization.
 */
class ComponentDiagramPaletteTest {

    /**
     * Reuses BusinessProcessPaletteTest's setup once for the whole class.
     */
    @BeforeAll
    static void start() throws Exception {
        BusinessProcessPaletteTest.start();
    }

    @Test
    void aComponentAndAnInterfaceAreDrawnAndConnected() throws Exception {
        DiagramContext2 context = newDiagram("ComponentDiagram");
        draw(context, "Component", 20, 40);
        draw(context, "Component Interface", 300, 40);
        // Dragged from the component to the interface, so the component is the source.
        draw(context, "Reversed Realization", 30, 50, 310, 50);
        ActivityNode[] shapes = context.getModel().getShapes();
        // The component is checked through its model element's type, and the interface through the
        // shape's element type.
        assertEquals("Component", shapes[0].getModelElement().getModelType());
        assertEquals("ComponentInterface", shapes[1].getElementType());
        ControlFlowEdge realization = context.getModel().getConnectors()[0];
        assertEquals("ReversedRealization", realization.getElementType());
        assertSame(shapes[0], realization.getSourceNode());
        assertSame(shapes[1], realization.getTargetNode());
    }
}
