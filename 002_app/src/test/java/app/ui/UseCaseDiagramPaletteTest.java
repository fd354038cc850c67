package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open use case diagram (made as New Diagram makes it, behind its edition
 * check): an actor and two use cases, the second including the first.
 */
class UseCaseDiagramPaletteTest {

    @BeforeAll
    static void start() throws Exception {
        // Starts the application the same way BusinessProcessPaletteTest does, so both palette
        // tests share one setup.
        BusinessProcessPaletteTest.start();
    }

    @Test
    void anActorAndUseCasesAreDrawnAndAnIncludeConnectsTwoUseCases() throws Exception {
        DiagramContext2 context = newDiagram("UseCaseDiagram");
        draw(context, "Actor", 20, 40);
        draw(context, "Use Case", 200, 40);
        draw(context, "Use Case", 400, 40);
        // Each end point lies 10 px right of and below where a use case was placed, so the edge
        // must start on the first use case and end on the second.
        draw(context, "Include", 210, 50, 410, 50);
        ActivityNode[] shapes = context.getModel().getShapes();
        // The actor and two use cases, in drawing order; the asserts below index by that order.
        assertEquals(3, shapes.length);
        assertEquals("Actor", shapes[0].getModelElement().getModelType());
        assertEquals("UseCase", shapes[1].getModelElement().getModelType());
        // The include is the only connector drawn.
        ControlFlowEdge include = context.getModel().getConnectors()[0];
        assertEquals("Include", include.getElementType());
        assertSame(shapes[1], include.getSourceNode());
        assertSame(shapes[2], include.getTargetNode());
    }
}
