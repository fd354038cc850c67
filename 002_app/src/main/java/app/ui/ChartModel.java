package app.ui;

/**
 * A chart diagram: its chart type ("chartTypeId") and the addresses of the elements of its columns and
 * rows ("columnsAddresses", "rowsAddresses"), saved with it.
 */
public class ChartModel extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public ChartModel(ElementType2 type) {
        super(type);
    }

    /** A new diagram of the given type. */
    public ChartModel(String diagramType) {
        super(diagramType);
    }

    public String getChartTypeId() {
        return getCustomProperty("chartTypeId");
    }

    /** The addresses saved comma-separated under "columnsAddresses"; none where it is not set. */
    public String[] getColumnsAddresses() {
        String value = getCustomProperty("columnsAddresses");
        // An empty value gives no addresses, where split would give one empty address.
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }

    /** The addresses saved comma-separated under "rowsAddresses"; none where it is not set. */
    public String[] getRowsAddresses() {
        String value = getCustomProperty("rowsAddresses");
        // Read the same way as the columns' addresses.
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }
}
