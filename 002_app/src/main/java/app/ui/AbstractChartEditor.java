package app.ui;

/**
 * The Eclipse editor of a chart diagram: a diagram editor whose diagram is a chart.
 */
public abstract class AbstractChartEditor extends AbstractDiagramEditor {
}
