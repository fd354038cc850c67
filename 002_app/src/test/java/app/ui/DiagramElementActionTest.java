package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vp.plugin.diagram.IDiagramUIModel;
import java.awt.Point;
import org.junit.jupiter.api.Test;

class DiagramElementActionTest {

    @Test
    void buildsTheShapeOfTheXmlOnTheProjectsDiagram() throws Exception {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ActivityDiagram");
        IDiagramUIModel target = DiagramUIModelAdapter.of(diagram);
        // The XML gives y and width but no x, so x comes from the event point (15), while its y of
        // 5 loses to the attribute's 40.
        XmlElement xml = new XmlDocument().parse("<ActivityAction y=\"40\" width=\"90\"/>").getRootElement();

        assertTrue(new DiagramElementAction().execute(xml, null, target, new EventInfo(new Point(15, 5)), project));

        DiagramElement[] shapes = diagram.getDiagramElements();
        assertEquals(1, shapes.length);
        assertEquals(15, shapes[0].getX());
        assertEquals(40, shapes[0].getY());
        assertEquals(90, shapes[0].getWidth());
        // The XML is marked with the diagram's id because the diagram belongs to the project
        // passed in.
        assertEquals(diagram.getId(), xml.getAttribute("diagram"));
    }

    @Test
    void aDiagramOfAnotherProjectIsNotMarked() throws Exception {
        Diagram2 diagram = new Project2().getModelRepository().createDiagram("ActivityDiagram");
        XmlElement xml = new XmlDocument().parse("<ActivityAction/>").getRootElement();

        // The diagram belongs to a different Project2 from the one passed, and the event info is
        // null.
        new DiagramElementAction().execute(xml, null, DiagramUIModelAdapter.of(diagram), null, new Project2());

        assertFalse(xml.hasAttribute("diagram"));
    }
}
