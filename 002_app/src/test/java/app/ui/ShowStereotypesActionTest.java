package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ElementTreeMenuTest.item;
import static app.ui.ProjectCommandsTest.onEdt;
import static app.ui.StereotypeMenusTest.submenu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Presentation Options > Association's Stereotypes on a class diagram's popup menu: the
 * associations' labels show their stereotypes, one undo step.
 */
class ShowStereotypesActionTest {

    @Test
    void associationsShowTheirStereotypesFromTheDiagramMenuUntilUndone() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] diagram = new Diagram2[1];
        final DiagramView[] view = new DiagramView[1];
        // The diagram and view are built on the event dispatch thread. The one-element arrays
        // carry them out of the Runnable.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                view[0] = frame.getActiveEditor().getView();
                diagram[0] = view[0].getModel();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ActivityNode order = (ActivityNode) diagram[0].createNode("Class");
                order.setBounds(20, 20, 100, 60);
                ActivityNode customer = (ActivityNode) diagram[0].createNode("Class");
                customer.setBounds(300, 20, 100, 60);
                ControlFlowEdge association = (ControlFlowEdge) diagram[0].createEdge("Association");
                association.setSource(order);
                association.setTarget(customer);
                ModelElement2 model = repository.createElement("Association");
                model.setName("places");
                association.setModelElement(model);
                ModelElement2 stereotype = repository.createElement("Stereotype");
                stereotype.setName("ordered");
                // The stereotype is applied while the option is still off, so the first label
                // shows only the name.
                new StereotypeTarget(model).apply(stereotype);
            }
        });
        assertEquals(java.util.Arrays.asList("places"), labels(view[0]));

        onEdt(new Runnable() {
            public void run() {
                item(submenu(new DiagramPopupMenu(diagram[0]), "Presentation Options"), "Association's Stereotypes")
                        .doClick();
            }
        });
        assertTrue(diagram[0].isShowStereotypes());
        assertEquals(java.util.Arrays.asList("\u00abordered\u00bb places"), labels(view[0]));
        // Index 0 is taken as the newest undo entry. The menu item is recorded as a single step
        // under its own name.
        assertEquals("Association's Stereotypes", ChangeRecorder.current().getUndoNames().get(0));

        onEdt(new Runnable() {
            public void run() {
                // One undo must both turn the option off and bring back the plain label.
                ChangeRecorder.current().undo();
            }
        });
        assertFalse(diagram[0].isShowStereotypes());
        assertEquals(java.util.Arrays.asList("places"), labels(view[0]));
    }

    /** The texts of the connector labels the view paints. */
    private static List<String> labels(DiagramView view) {
        List<String> texts = new ArrayList<String>();
        // Only LabelRenderStep steps are counted, and other steps the painter makes are skipped.
        // String.valueOf turns a null label into "null" instead of throwing.
        for (AbstractRenderStep step : new DiagramLabelPainter(view, view.getDiagramPane().getFont()).createSteps()) {
            if (step instanceof LabelRenderStep) {
                texts.add(String.valueOf(((LabelRenderStep) step).label.getData()));
            }
        }
        return texts;
    }
}
