package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open composite structure diagram (made as New Diagram makes it, behind its
 * edition check): a structured class realizing a structured interface (InterfaceElement's tool).
 */
class CompositeStructureDiagramPaletteTest {

    /**
     * Reuses BusinessProcessPaletteTest's setup once for the whole class.
     */
    @BeforeAll
    static void start() throws Exception {
        BusinessProcessPaletteTest.start();
    }

    @Test
    void aStructuredClassRealizesAStructuredInterfaceDrawnWithInterfaceElement() throws Exception {
        DiagramContext2 context = newDiagram("CompositeStructureDiagram");
        draw(context, "Structured Class", 20, 40);
        // On this diagram the "Interface" tool draws a StructuredInterface.
        draw(context, "Interface", 300, 40);
        // Dragged from the class to the interface, so the class is the source.
        draw(context, "Realization", 30, 50, 310, 50);
        ActivityNode[] shapes = context.getModel().getShapes();
        assertEquals("StructuredClass", shapes[0].getElementType());
        assertEquals("StructuredInterface", shapes[1].getElementType());
        ControlFlowEdge realization = context.getModel().getConnectors()[0];
        assertEquals("Realization", realization.getElementType());
        assertSame(shapes[0], realization.getSourceNode());
        assertSame(shapes[1], realization.getTargetNode());
    }
}
