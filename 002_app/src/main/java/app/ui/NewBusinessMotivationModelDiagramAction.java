package app.ui;

/**
 * File › New Diagram › Business Motivation Model Diagram.
 */
public class NewBusinessMotivationModelDiagramAction extends DiagramTypeAction {

    public NewBusinessMotivationModelDiagramAction() {
        super("BusinessMotivationModelDiagram", ProductFeatures.BUSINESS_MOTIVATION_MODEL_DIAGRAM, "New Business Motivation Model Diagram", 'B', null);
    }
}
