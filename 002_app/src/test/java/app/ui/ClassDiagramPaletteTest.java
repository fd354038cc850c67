package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The palette of an open class diagram (made as New Diagram makes it, behind its edition check):
 * two classes, drawn as ClassShapeViews that follow their class's name, joined by an association;
 * a generalization and a realization drawn between classes, which the generated code extends and implements.
 */
class ClassDiagramPaletteTest {

    @BeforeAll
    static void start() throws Exception {
        // This uses the same started application as BusinessProcessPaletteTest.
        BusinessProcessPaletteTest.start();
    }

    @Test
    void twoClassesAreDrawnAsClassShapeViewsAndAnAssociationConnectsThem() throws Exception {
        DiagramContext2 context = newDiagram("ClassDiagram");
        final DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        draw(context, "Class", 40, 40);
        draw(context, "Class", 300, 40);
        // The association runs from (50, 50) to (310, 50), points just inside the classes drawn at
        // (40, 40) and (300, 40), so its ends attach to them.
        draw(context, "Association", 50, 50, 310, 50);
        final ActivityNode[] classes = context.getModel().getShapes();
        assertEquals(2, classes.length);
        assertEquals("Class", classes[0].getModelElement().getModelType());
        ControlFlowEdge association = context.getModel().getConnectors()[0];
        assertSame(classes[0], association.getSourceNode());
        // The association's model keeps the second class as its to-element.
        assertSame(classes[1].getModelElement(), ((ActorNode) association.getModelElement()).getToModelElement());
        onEdt(new Runnable() {
            public void run() {
                // Components are looked up and the model renamed on the event thread.
                ClassShapeView view = (ClassShapeView) pane.getComponent(classes[0]);
                assertSame(classes[0].getModelElement(), view.getModel());
                // The rename reaches the figure's text with no explicit refresh.
                classes[0].getModelElement().setName("Order");
                assertEquals("Order", view.getEditPart().getFigure().getText());
            }
        });
    }

    @Test
    void aGeneralizationAndARealizationDrawnFromAClassAreGeneratedAsItsExtendsAndImplements(@TempDir File folder) throws Exception {
        DiagramContext2 context = newDiagram("ClassDiagram");
        draw(context, "Class", 40, 40);
        draw(context, "Class", 300, 40);
        draw(context, "Class", 300, 240);
        // The generalization runs from the first class to the second; the realization runs from
        // the first to the third, drawn at (300, 240).
        draw(context, "Generalization", 50, 50, 310, 50);
        draw(context, "Realization", 50, 50, 310, 250);
        ActivityNode[] classes = context.getModel().getShapes();
        new JavaSourceSync(AppContext.getInstance().getProject(), null).generate(folder);
        // The file is named after the first class, read as UTF-8, and must show both relations in
        // one declaration.
        String source = new String(Files.readAllBytes(new File(folder, classes[0].getModelElement().getName() + ".java").toPath()), "UTF-8");
        assertTrue(source.contains("extends " + classes[1].getModelElement().getName()
                + " implements " + classes[2].getModelElement().getName()), source);
    }
}
