package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

/**
 * A button read from a diagram's XML by the element factory: a button model with the bounds and
 * model element the XML names, on the diagram being read.
 */
class AbstractDiagramElementFactoryTest {

    @Test
    void aButtonIsReadOntoTheDiagramAsAShape() throws Exception {
        // One repository holds both the diagram and the element the XML refers to.
        ModelRepository2 repository = new Project2().getModelRepository();
        Diagram2 diagram = repository.createDiagram("UserInterfaceDiagram");
        ModelElement2 model = repository.createElement("Class");
        XmlElement xml = new XmlElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument())
                .addChild("UIButton");
        xml.setAttribute("x", 10);
        xml.setAttribute("y", 20);
        xml.setAttribute("width", 80);
        xml.setAttribute("height", 24);
        // The button names its element by id, so the factory must look it up in the repository.
        xml.setAttribute("model", model.getId());

        // An empty anonymous subclass runs only the base factory's behaviour.
        DiagramElement button = new AbstractDiagramElementFactory() {
        }.create(xml, null, new ModelContext3(diagram));

        // The tag name "UIButton" alone decides the model class.
        assertTrue(button instanceof UIButtonModel);
        assertEquals("UIButton", button.getElementType());
        // The x, y, width and height attributes become the bounds unchanged: (10, 20, 80, 24).
        assertEquals(new Rectangle(10, 20, 80, 24), button.getBounds());
        assertSame(model, button.getModelElement());
        assertSame(diagram, button.getDiagram());
    }
}
