package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/**
 * A component that lies on a connector's line (DraggableComponent on a ConnectorComponent): it is
 * neither edited in place nor shows its handles, may reach past the line by its grab size, and is
 * resized only by the handles of its side.
 */
class DraggableComponentTest {

    @Test
    void aComponentOnAConnectorReachesPastItAndKeepsOnlyTheHandlesOfItsSide() {
        Diagram2 diagram = new Project2().getModelRepository().createDiagram("ActivityDiagram");
        ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        ConnectorComponent line = new ConnectorComponent(diagram, edge);
        line.setBounds(0, 0, 200, 40);
        DraggableComponent label = new DraggableComponent(diagram, null);
        line.add(label);
        // The label sits inside the line at 50,10 and is 20x10.
        label.setBounds(50, 10, 20, 10);

        assertFalse(label.isEditableBy(null));
        assertFalse(label.isHandleVisible(1));
        // 10 below the line's top, plus half its own height
        assertEquals(15, label.getTopMargin());
        // The line's width 200, less the label's right edge 50 + 20 = 70, plus 10 beyond the line.
        assertEquals(200 - 70 + 10, label.getRightMargin());
        assertTrue(label.isDragAllowed());

        // A 10x10 handle centred on the hit point (50,10).
        Rectangle handle = new Rectangle(45, 5, 10, 10);
        HitContext hit = new HitContext(new Point(50, 10));
        // The same hit counts for handle 1 but not for handle 3, which is not on its side.
        assertTrue(label.hitsHandle(handle, (byte) 0, 1, hit));
        assertFalse(label.hitsHandle(handle, (byte) 0, 3, hit));

        label.setLocation(60, 12);
        assertEquals(new Point(60, 12), label.getLocation());
    }
}
