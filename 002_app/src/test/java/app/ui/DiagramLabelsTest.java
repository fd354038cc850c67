package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An open diagram paints the names of its connectors through the render pipeline.
 */
class DiagramLabelsTest {

    private final Project2 project = new Project2();
    private final Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");

    @Test
    void aConnectorsNameIsPaintedInTheMiddleOfItsRoute() {
        ActivityNode order = (ActivityNode) diagram.createNode("Class");
        order.setBounds(20, 20, 100, 60);
        ActivityNode customer = (ActivityNode) diagram.createNode("Class");
        // The wide gap leaves room for the label between the two shapes.
        customer.setBounds(300, 20, 100, 60);
        ControlFlowEdge association = (ControlFlowEdge) diagram.createEdge("Association");
        association.setSource(order);
        association.setTarget(customer);
        association.setName("places");
        DiagramView view = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true).getView();

        List<AbstractRenderStep> steps = new DiagramLabelPainter(view, view.getDiagramPane().getFont()).createSteps();
        // There is one step for the one named connector.
        assertEquals(1, steps.size());
        RenderContext context = new RenderContext(view);
        // The step must render before its results exist to be measured.
        steps.get(0).render(context);
        Rectangle bounds = steps.get(0).getResults().get(0).getBounds();
        Point[] route = association.getRoute();
        // The midpoint of the route's first and last points, which the label must cover.
        Point middle = new Point((route[0].x + route[route.length - 1].x) / 2, (route[0].y + route[route.length - 1].y) / 2);
        assertTrue(bounds.contains(middle), bounds + " " + middle);

        BufferedImage image = DiagramShapesTest.paint(view.getDiagramPane());
        boolean text = false;
        // Any pixel in the label's bounds that is not white counts as painted text.
        for (int x = bounds.x; x < bounds.x + bounds.width; x++) {
            for (int y = bounds.y; y < bounds.y + bounds.height; y++) {
                text |= image.getRGB(x, y) != Color.WHITE.getRGB();
            }
        }
        assertTrue(text);
        // where the connector line runs through the label, the label's white ground covers it
        assertEquals(Color.WHITE.getRGB(), image.getRGB(bounds.x + 1, middle.y));

        // an active step gives the one figure of the label being edited; commit keeps its value
        LabelRenderStep editing = (LabelRenderStep) steps.get(0);
        editing.setActive(true);
        editing.render(context);
        assertInstanceOf(LabelFigure.class, editing.getResults().get(0));
        ((TextLabelRenderer) editing.label.getRenderer()).setValue("owns");
        editing.commit();
        assertEquals("owns", editing.label.getValue());
    }
}
