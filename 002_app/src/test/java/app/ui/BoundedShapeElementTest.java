package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * A bounded shape answers the "1IsWiEgSpPr" request with its two flags as "true"/"false"; any
 * other request is left to AbstractShape, which gives the shape's own properties. Notes are never
 * taken as its children.
 */
class BoundedShapeElementTest {

    @Test
    void theFlagsRequestIsAnsweredWithBothFlags() {
        ModelRepository2 repository = new Project2().getModelRepository();
        Diagram2 diagram = repository.createDiagram("ActivityDiagram");
        ActivityNode node = (ActivityNode) diagram.createNode("Action");
        // isExtraHidden is set and isWithinEdgeShapeParent is not, so the two flags come out
        // "true" and "false".
        node.setProperty("isExtraHidden", "true");
        // An anonymous subclass with nothing overridden, so only BoundedShapeElement's own
        // behaviour is tested.
        BoundedShapeElement shape = new BoundedShapeElement(diagram, null) {
        };
        shape.setDiagramElement(node);

        Properties flags = new Properties();
        shape.writeProperties(node, "1IsWiEgSpPr", flags);
        assertEquals("false", flags.getProperty("isWithinEdgeShapeParent"));
        assertEquals("true", flags.getProperty("isExtraHidden"));
        // Exactly the two flags and none of the node's other properties.
        assertEquals(2, flags.size());

        Properties own = new Properties();
        // Any other request name falls back to the shape's own properties, which do not include
        // the within-edge flag.
        shape.writeProperties(node, "other", own);
        assertEquals("true", own.getProperty("isExtraHidden"));
        assertNull(own.getProperty("isWithinEdgeShapeParent"));

        // Notes are refused as children, and other shape components are accepted.
        assertFalse(shape.canAcceptChild(new NoteElement(diagram, null)));
        assertTrue(shape.canAcceptChild(new ShapeComponent(diagram, null)));
    }
}
