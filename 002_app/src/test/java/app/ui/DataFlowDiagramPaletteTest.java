package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open data flow diagram (made as New Diagram makes it, behind its edition
 * check): an external entity's data flows into a process.
 */
class DataFlowDiagramPaletteTest {

    /**
     * This reuses the frame startup of BusinessProcessPaletteTest, shared by the palette tests.
     */
    @BeforeAll
    static void start() throws Exception {
        BusinessProcessPaletteTest.start();
    }

    @Test
    void anExternalEntityFlowsIntoAProcess() throws Exception {
        DiagramContext2 context = newDiagram("DataFlowDiagram");
        draw(context, "External Entity", 20, 40);
        draw(context, "Process", 300, 40);
        // The flow is dragged from a point inside the external entity (30,50) to one inside the
        // process (310,50). That makes them its source and target.
        draw(context, "Data Flow", 30, 50, 310, 50);
        ActivityNode[] shapes = context.getModel().getShapes();
        // The external entity has its own model class. The process is checked by element type
        // only.
        assertInstanceOf(DFExternalEntityModel.class, shapes[0]);
        assertEquals("DFProcess", shapes[1].getElementType());
        ControlFlowEdge flow = context.getModel().getConnectors()[0];
        assertEquals("DFDataFlow", flow.getElementType());
        assertSame(shapes[0], flow.getSourceNode());
        assertSame(shapes[1], flow.getTargetNode());
    }
}
