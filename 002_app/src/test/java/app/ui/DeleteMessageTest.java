package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/**
 * Delete Message on the menu of a message of an interaction diagram: the selected messages leave
 * the diagram, one undo step.
 */
class DeleteMessageTest {

    @Test
    void deleteMessageTakesTheSelectedMessagesOffAsOneUndoStep() throws Exception {
        Project2 project = new Project2();
        final InteractionDiagram diagram = (InteractionDiagram) project.getModelRepository().createDiagram("InteractionDiagram");
        ActivityNode a = (ActivityNode) diagram.createNode("Class");
        ActivityNode b = (ActivityNode) diagram.createNode("Class");
        final ControlFlowEdge message = (ControlFlowEdge) diagram.createEdge("Message");
        message.setSource(a);
        message.setTarget(b);
        // Building the pane and clicking the item are Swing work, so they run on the event thread.
        onEdt(new Runnable() {
            public void run() {
                DiagramPanelBase pane = new DiagramPanelBase(diagram);
                // Deletion acts on the pane's selection, so the message is selected before the
                // menu is used.
                pane.selectDiagramElements(new DiagramElement[] {message});
                JMenuItem delete = TreePanelTest.item(ModelPopupMenu.forShape(pane, message), "Delete Message");
                delete.doClick();
            }
        });
        assertEquals(0, diagram.getConnectors().length);
        assertEquals("Undo Delete", ChangeRecorder.current().getUndoPresentationName());
        // One undo brings the message back, so the deletion was a single step.
        ChangeRecorder.current().undo();
        assertEquals(1, diagram.getConnectors().length);
    }
}
