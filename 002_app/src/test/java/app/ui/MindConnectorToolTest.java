package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * The mind map connector tool refuses a collapsed node; refused on selection, the node is
 * expanded by the tool's listener and taken the next time.
 */
class MindConnectorToolTest {

    @Test
    void aCollapsedNodeIsRefusedAndThenExpanded() {
        ModelRepository2 repository = new Project2().getModelRepository();
        Diagram2 diagram = repository.createDiagram("ActivityDiagram");
        ActivityNode node = (ActivityNode) diagram.createNode("MindMapNode");
        MindShapeModel idea = (MindShapeModel) repository.createElement(MindShapeModel.TYPE);
        idea.setCollapsed(true);
        node.setModelElement(idea);
        ShapeComponent shape = new ShapeComponent(diagram, null);
        shape.setDiagramElement(node);

        MindConnectorTool tool = new MindConnectorTool();
        // A single button-1 press at (5, 5) on the node's shape.
        MouseEvent click = new MouseEvent(shape, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1);
        // a mouse selection is refused without telling anyone
        assertFalse(tool.acceptMouseSelection(shape, click));
        // The refused mouse selection leaves the node collapsed.
        assertTrue(idea.isCollapsed());
        // A plain selection is refused too, but it expands the node. The same selection is then
        // accepted.
        assertFalse(tool.acceptSelection(shape));
        assertFalse(idea.isCollapsed());
        assertTrue(tool.acceptSelection(shape));
        // Once the node is expanded, the mouse selection is accepted as well.
        assertTrue(tool.acceptMouseSelection(shape, click));
        // No shape, no selection.
        assertFalse(tool.acceptSelection(null));
        // The edit part is bound to the diagram it was made for.
        assertSame(diagram, ((MindConnectorEditPart) tool.createEditPart(diagram)).getDiagram());
    }
}
