package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * To-Be Process on a business process diagram's popup menu: the diagram copied, as the to-be
 * process, into a model of that name, and opened in its tab.
 */
class ToBeProcessTest {

    @Test
    void toBeProcessCopiesTheAsIsProcessIntoItsOwnModel() throws Exception {
        final ProjectFrame frame = startFrame();
        // Single-element arrays let the anonymous Runnable hand values back out; it cannot assign
        // to the test's locals.
        final Diagram2[] asIs = new Diagram2[1];
        final ActivityNode[] shapes = new ActivityNode[2];
        // invokeAndWait returns only after the click has run, so the lookups below see the to-be
        // model.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                asIs[0] = repository.createDiagram("BusinessProcessDiagram");
                asIs[0].setName("Order As-Is Process");
                shapes[0] = shape(asIs[0], repository, "Check order", 40);
                shapes[1] = shape(asIs[0], repository, "Ship", 240);
                ControlFlowEdge flow = (ControlFlowEdge) asIs[0].createEdge("BPSequenceFlow");
                flow.setModelElement(repository.createElement("BPSequenceFlow"));
                flow.setSource(shapes[0]);
                flow.setTarget(shapes[1]);
                // One bend point at 200,120. It lies in the gap between the two tasks, which span
                // x 40 to 160 and 240 to 360.
                flow.setPoints(200, 120);
                click(new DiagramPopupMenu(asIs[0]), "To-Be Process");
            }
        });
        // "As-Is Process" in the diagram name becomes "To-Be Process" in the model name: "Order
        // As-Is Process" gives "Order To-Be Process".
        ModelElement2 model = AppContext.getInstance().getProject().getModelRepository().findModel("Model", "Order To-Be Process");
        Diagram2 toBe = (Diagram2) model.toChildrenArray()[0];
        assertEquals("Order To-Be Process", toBe.getName());
        assertEquals("BusinessProcessDiagram", toBe.getDiagramType());
        ActivityNode[] copies = toBe.getShapes();
        assertEquals(2, copies.length);
        // The copied shape points at the same task element as the as-is shape. Only the shape is
        // new.
        assertSame(shapes[0].getModelElement(), copies[0].getModelElement());
        assertEquals(shapes[1].getBounds(), copies[1].getBounds());
        ControlFlowEdge copiedFlow = toBe.getConnectors()[0];
        // The copied flow joins the copied shapes, not the as-is ones.
        assertSame(copies[0], copiedFlow.getSourceNode());
        assertSame(copies[1], copiedFlow.getTargetNode());
        assertEquals(new java.awt.Point(200, 120), copiedFlow.getPoints()[0]);
        // The as-is diagram keeps both its shapes after the copy.
        assertEquals(2, asIs[0].getShapes().length);
        assertSame(toBe, frame.getActiveEditor().getDiagram());

        // A name without "as-is process" gives the model the name with " (To-be Process)"; the
        // copy keeps the diagram's name.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                asIs[0].setName("Returns");
                click(new DiagramPopupMenu(asIs[0]), "To-Be Process");
            }
        });
        model = AppContext.getInstance().getProject().getModelRepository().findModel("Model", "Returns (To-be Process)");
        assertEquals("Returns", model.toChildrenArray()[0].getName());

        // A diagram of a model: the to-be model stands beside that model, named after it.
        final ModelElement2[] sales = new ModelElement2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 processes = repository.createModel("Package", "Processes");
                sales[0] = processes.createChild("Model", "Sales As-Is Process");
                Diagram2 diagram = Diagram2.create("BusinessProcessDiagram");
                sales[0].addChild(diagram);
                diagram.setName("Billing");
                click(new DiagramPopupMenu(diagram), "To-Be Process");
            }
        });
        // The to-be model is a sibling of the as-is model, so it is looked up under that model's
        // parent.
        ModelElement2 toBeSales = sales[0].getParent().getChildByNickname("Model", "Sales To-Be Process");
        assertEquals("Billing", toBeSales.toChildrenArray()[0].getName());
    }

    /**
     * A 120x60 task at x and y 80. With x 40 and 240 the shapes are 80 apart.
     */
    private static ActivityNode shape(Diagram2 diagram, ModelRepository2 repository, String name, int x) {
        ModelElement2 task = repository.createElement("BPTask");
        task.setName(name);
        ActivityNode node = (ActivityNode) diagram.createNode("BPTask");
        node.setModelElement(task);
        node.setBounds(x, 80, 120, 60);
        return node;
    }

    /**
     * Clicks every item with that exact label. An unknown label clicks nothing, so the test fails
     * later, at the model lookup.
     */
    private static void click(DiagramPopupMenu menu, String label) {
        for (int i = 0; i < menu.getComponentCount(); i++) {
            if (menu.getComponent(i) instanceof JMenuItem && label.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                ((JMenuItem) menu.getComponent(i)).doClick();
            }
        }
    }
}
