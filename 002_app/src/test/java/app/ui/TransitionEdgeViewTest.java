package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * A transition written into its diagram XML element and read back: its ends and bend points, and
 * a deleted transition element is let go of when the edge is refreshed.
 */
class TransitionEdgeViewTest {

    @Test
    void aTransitionIsWrittenIntoItsXmlAndJoinedToItsShapesAgain() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram("ActivityDiagram");
        ActivityNode idle = (ActivityNode) diagram.createNode("InitialNode");
        ActivityNode busy = (ActivityNode) diagram.createNode("ActivityAction");
        ControlFlowEdge transition = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        transition.setSource(idle);
        transition.setTarget(busy);
        transition.setPoints(60, 80);
        DiagramView view = new DiagramPanelBase(diagram);

        XmlElement xml = new XmlDocument().parse("<Transition2/>").getRootElement();
        TransitionEdgeView writer = new TransitionEdgeView();
        writer.bind(xml, transition);
        // layoutEdge writes the edge's id, its source's id and its bend points into the XML.
        // Points go as "x,y" text, so 60,80 gives "60,80".
        writer.layoutEdge(view, null);
        assertEquals(transition.getId(), xml.getAttribute("id"));
        assertEquals(idle.getId(), xml.getAttribute(ControlFlowEdge.SOURCE_KEY));
        assertEquals("60,80", xml.getAttribute(ControlFlowEdge.POINTS_KEY));

        // A fresh edge bound to the same XML gets its ends from the ids written above. They lead
        // back to the very same node instances.
        ControlFlowEdge read = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        ModelElement2 trigger = repository.createElement("Class");
        read.setModelObject(trigger);
        TransitionEdgeView reader = new TransitionEdgeView();
        reader.bind(xml, read);
        reader.refreshEdge(view);
        assertSame(idle, read.getSourceNode());
        assertSame(busy, read.getTargetNode());

        // Once its element is deleted, the next refresh drops the edge's model object.
        trigger.delete(new DeleteOptions());
        reader.refreshEdge(view);
        assertNull(read.getModelObject());
    }
}
