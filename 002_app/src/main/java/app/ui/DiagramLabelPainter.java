package app.ui;

import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Paints the labels of a diagram's view through the render pipeline: each connector that has a
 * name (that of the model element it presents, else its own) gets a LabelRenderStep, rendered in
 * the view's RenderContext; the figures the steps produce are painted over the shapes and
 * connectors.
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
            if (name != null && name.length() > 0 && connectors[i].isVisible()) {
                steps.add(new LabelRenderStep(steps.size(),
                        new LabelModel(connectors[i].getId(), name, new TextLabelRenderer(font))));
            }
        }
        return steps;
    }

    void paint(Graphics2D g) {
        RenderContext context = new RenderContext(view);
        for (AbstractRenderStep step : createSteps()) {
            step.render(context);
            if (step.getResults() != null) {
                step.getResults().paint(g);
            }
        }
    }
}
