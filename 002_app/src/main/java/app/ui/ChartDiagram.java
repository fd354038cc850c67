package app.ui;

/**
 * A chart diagram: rows and columns of model elements (AxisEntry) whose cells are the chart
 * relationships between them, of a chart type (RACI); made from a business process diagram by
 * RACI Chart (RaciDiagramAction), which names the diagrams it was made from.
 */
public class ChartDiagram extends Diagram2 {

    public static final String TYPE = "ChartDiagram";

    private int chartMode;

    private String[] sourceDiagramIds = new String[0];

    private AxisEntry[] rows = new AxisEntry[0];

    private AxisEntry[] columns = new AxisEntry[0];

    private String chartTypeId;

    public ChartDiagram() {
        super(TYPE);
    }

    public void setTitle(String title) {
        setName(title);
    }

    public int getChartMode() {
        return chartMode;
    }

    public void setChartMode(int chartMode) {
        this.chartMode = chartMode;
    }

    public String[] getSourceDiagramIds() {
        return sourceDiagramIds;
    }

    public void setSourceDiagramIds(String[] ids) {
        this.sourceDiagramIds = ids;
    }

    public AxisEntry[] getRows() {
        return rows;
    }

    public void setRows(AxisEntry[] rows) {
        this.rows = rows;
    }

    public AxisEntry[] getColumns() {
        return columns;
    }

    public void setColumns(AxisEntry[] columns) {
        this.columns = columns;
    }

    /** The id of the chart's type: the project's RACI chart type unless another was set. */
    public String getChartTypeId() {
        if (chartTypeId == null) {
            chartTypeId = ChartType.raci(getModelRepository()).getId();
        }
        return chartTypeId;
    }

    public void setChartTypeId(String id) {
        this.chartTypeId = id;
    }
}
