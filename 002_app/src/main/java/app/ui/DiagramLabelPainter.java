package app.ui;

import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Paints the labels of a diagram's view through the render pipeline: each connector that has a
 * name (that of the model element it presents, else its own; an association's stereotypes, as
 * «a, b», go before it where the diagram shows them) gets a LabelRenderStep, and each
 * connector that presents an association a ConnectionRenderStep for the multiplicities of its
 * ends, rendered in the view's RenderContext; the figures the steps produce are painted over the
 * shapes and connectors.
 */
class DiagramLabelPainter {

    private final DiagramView view;
    private final Font font;

    DiagramLabelPainter(DiagramView view, Font font) {
        this.view = view;
        this.font = font;
    }

    /** The render steps of the view's labels, in painting order. */
    List<AbstractRenderStep> createSteps() {
        List<AbstractRenderStep> steps = new ArrayList<AbstractRenderStep>();
        ControlFlowEdge[] connectors = view.getModel().getConnectors();
        for (int i = 0; i < connectors.length; i++) {
            ModelElement2 model = connectors[i].getModelElement();
            String name = model != null ? model.getName() : connectors[i].getName();
            // Stereotypes are added only for associations, and only where the diagram shows
            // stereotypes.
            if (model instanceof ActorNode && view.getModel().isShowStereotypes()) {
                // Presentation Options > Association's Stereotypes: «a, b» before the name.
                String stereotypes = new StereotypeTarget(model).namesText();
                if (stereotypes.length() > 0) {
                    // An empty name gives the stereotypes alone, as «a, b». Otherwise the label
                    // reads like «a, b» Order.
                    name = name == null || name.length() == 0 ? stereotypes : stereotypes + " " + name;
                }
            }
            // Hidden connectors and empty names get no label step.
            if (name != null && name.length() > 0 && connectors[i].isVisible()) {
                // steps.size() numbers the steps in the order they are added, which is also the
                // painting order.
                steps.add(new LabelRenderStep(steps.size(),
                        new LabelModel(connectors[i].getId(), name, new TextLabelRenderer(font))));
            }
            // Visible associations get a multiplicity step even when they have no name.
            if (model instanceof ActorNode && connectors[i].isVisible()) {
                ActorNode association = (ActorNode) model;
                String[] multiplicities = {multiplicityOf(association.getFrom()), multiplicityOf(association.getTo())};
                steps.add(new ConnectionRenderStep(steps.size(),
                        new ConnectionSource(connectors[i].getId(), multiplicities, new ConnectionEndRenderer(font))));
            }
        }
        return steps;
    }

    void paint(Graphics2D g) {
        RenderContext context = new RenderContext(view);
        for (AbstractRenderStep step : createSteps()) {
            step.render(context);
            // render must run first because the results come from it. A step that produced nothing
            // is skipped.
            if (step.getResults() != null) {
                step.getResults().paint(g);
            }
        }
    }

    /** The multiplicity shown at an association end; none for "Unspecified" or no end. */
    private static String multiplicityOf(RelationshipEnd2 end) {
        String multiplicity = end == null ? null : end.getModelPropertyAsString("multiplicity");
        // Comparing on the constant's side means a null multiplicity stays null instead of
        // throwing.
        return MultiplicityDialog.CHOICES[0].equals(multiplicity) ? null : multiplicity;
    }
}
