package app.ui;

/**
 * A chart diagram: rows and columns of model elements (AxisEntry) whose cells are the chart
 * relationships between them, of a chart type (RACI); made from a business process diagram by
 * RACI Chart (RaciDiagramAction), which names the diagrams it was made from. Its tab draws it as a
 * grid (paintChart).
 */
public class ChartDiagram extends Diagram2 {

    public static final String TYPE = "ChartDiagram";

    private int chartMode;

    /**
     * The source ids, rows and columns start empty rather than null.
     */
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
        // Runs only while no id is set and then keeps it; raci makes the type if the project has
        // none, so this call can add elements to the repository.
        if (chartTypeId == null) {
            chartTypeId = ChartType.raci(getModelRepository()).getId();
        }
        return chartTypeId;
    }

    public void setChartTypeId(String id) {
        this.chartTypeId = id;
    }

    // ---- the chart as its tab shows it ----

    private static final int LEFT = 20, TOP = 20, HEADER_WIDTH = 160, CELL_WIDTH = 110, ROW_HEIGHT = 22;

    /**
     * The codes of the chart relationships between the row's element and the column's, in either
     * direction, comma-separated; "" where there are none.
     */
    public String getCell(ModelElement2 row, ModelElement2 column) {
        StringBuffer cell = new StringBuffer();
        // Relationships from the column to the row and from the row to the column both count;
        // direction does not matter.
        for (java.util.Iterator i = column.fromChartRelationshipIterator(); i.hasNext();) {
            ChartRelationship relationship = (ChartRelationship) i.next();
            // Matched by identity, not equals.
            if (relationship.getTo() == row) {
                appendCode(cell, relationship);
            }
        }
        for (java.util.Iterator i = column.toChartRelationshipIterator(); i.hasNext();) {
            ChartRelationship relationship = (ChartRelationship) i.next();
            if (relationship.getFrom() == row) {
                appendCode(cell, relationship);
            }
        }
        return cell.toString();
    }

    private static void appendCode(StringBuffer cell, ChartRelationship relationship) {
        String code = relationship.getCode() == null ? null : relationship.getCode().getCodeName();
        // A code already in the cell is not added again, so two "R" relationships show "R" once.
        if (code != null && cell.indexOf(code) < 0) {
            // A comma goes only between codes: "R" then "A" gives "R,A".
            cell.append(cell.length() == 0 ? "" : ",").append(code);
        }
    }

    /**
     * Draws the chart (DiagramPanelBase): the columns' elements across the top, the rows'
     * elements down the left, each cell with its codes.
     */
    public void paintChart(java.awt.Graphics2D g) {
        // A diagram in no repository draws nothing.
        if (getModelRepository() == null) {
            return;
        }
        ChartAxisBuilder builder = new ChartAxisBuilder(getModelRepository());
        ModelElement2[] rowElements = builder.elementsOf(rows);
        ModelElement2[] columnElements = builder.elementsOf(columns);
        // The +1 is the header row. With 3 columns the chart is 160 + 3 * 110 = 490 wide; with 4
        // rows it is (4 + 1) * 22 = 110 high.
        int width = HEADER_WIDTH + columnElements.length * CELL_WIDTH;
        int height = (rowElements.length + 1) * ROW_HEIGHT;
        java.awt.FontMetrics metrics = g.getFontMetrics();
        // The baseline's offset from a row's top, which centres the text vertically. Ascent 12 and
        // descent 3 give (22 + 12 - 3) / 2 = 15.
        int baseline = (ROW_HEIGHT + metrics.getAscent() - metrics.getDescent()) / 2;
        g.setColor(new java.awt.Color(0xee, 0xee, 0xf4));
        // The header row and header column share the tint, and their corner is filled twice.
        g.fillRect(LEFT, TOP, width, ROW_HEIGHT);
        g.fillRect(LEFT, TOP, HEADER_WIDTH, height);
        g.setColor(java.awt.Color.BLACK);
        for (int c = 0; c < columnElements.length; c++) {
            g.drawString(nameOf(columnElements[c]), LEFT + HEADER_WIDTH + c * CELL_WIDTH + 4, TOP + baseline);
        }
        for (int r = 0; r < rowElements.length; r++) {
            int y = TOP + (r + 1) * ROW_HEIGHT;
            g.drawString(nameOf(rowElements[r]), LEFT + 4, y + baseline);
            for (int c = 0; c < columnElements.length; c++) {
                String cell = getCell(rowElements[r], columnElements[c]);
                // Centres the codes in their column; text wider than 110 starts left of the
                // column.
                int x = LEFT + HEADER_WIDTH + c * CELL_WIDTH + (CELL_WIDTH - metrics.stringWidth(cell)) / 2;
                g.drawString(cell, x, y + baseline);
            }
        }
        g.setColor(java.awt.Color.GRAY);
        // Draws rows + 2 lines: the top, the line under the header and one under each row.
        for (int r = 0; r <= rowElements.length + 1; r++) {
            g.drawLine(LEFT, TOP + r * ROW_HEIGHT, LEFT + width, TOP + r * ROW_HEIGHT);
        }
        g.drawLine(LEFT, TOP, LEFT, TOP + height);
        // Draws columns + 1 lines: one left of each column and one at the right edge; the line
        // above draws the left edge of the header column.
        for (int c = 0; c <= columnElements.length; c++) {
            int x = LEFT + HEADER_WIDTH + c * CELL_WIDTH;
            g.drawLine(x, TOP, x, TOP + height);
        }
    }

    private static String nameOf(ModelElement2 element) {
        // An element with no name draws as an empty string.
        return element.getName() == null ? "" : element.getName();
    }
}
