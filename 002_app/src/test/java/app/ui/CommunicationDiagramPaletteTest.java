package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open communication diagram (made as New Diagram makes it, behind its edition
 * check): a lifeline and an actor joined by a lifeline link (LifelineLinkTool's kind).
 */
class CommunicationDiagramPaletteTest {

    /**
     * Reuses BusinessProcessPaletteTest's setup once for the whole class.
     */
    @BeforeAll
    static void start() throws Exception {
        BusinessProcessPaletteTest.start();
    }

    @Test
    void aLifelineAndAnActorAreDrawnAndALinkConnectsThem() throws Exception {
        DiagramContext2 context = newDiagram("CommunicationDiagram");
        draw(context, "Lifeline", 200, 40);
        draw(context, "Actor", 20, 40);
        // The drag starts inside the actor and ends inside the lifeline, so the actor is the
        // link's source.
        draw(context, "Link", 30, 50, 210, 50);
        ActivityNode[] shapes = context.getModel().getShapes();
        // Shapes are kept in the order they were drawn.
        assertEquals("CommunicationLifeLine", shapes[0].getElementType());
        assertEquals("CommunicationActor", shapes[1].getElementType());
        ControlFlowEdge link = context.getModel().getConnectors()[0];
        // The expected type comes from the tool, so this check follows LifelineLinkTool.
        assertEquals(new LifelineLinkTool().getElementType(), link.getElementType());
        assertSame(shapes[1], link.getSourceNode());
        assertSame(shapes[0], link.getTargetNode());
    }
}
