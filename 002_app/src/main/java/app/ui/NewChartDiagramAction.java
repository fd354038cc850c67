package app.ui;

/**
 * File › New Diagram › Chart Diagram.
 */
public class NewChartDiagramAction extends DiagramTypeAction {

    public NewChartDiagramAction() {
        super("ChartDiagram", ProductFeatures.CHART_DIAGRAM, "New Chart Diagram", 'C', null);
    }
}
