package app.ui;

/**
 * Makes the keys a Zachman framework's cells are remembered by on a diagram
 * (OpenCellDiagramListener): the diagram's id and the cell's id.
 */
public class CellKeyFactory {

    public String createKey(ZachmanCell cell, String diagramId) {
        // Diagram "d1" and cell "c7" give "d1:c7".
        return diagramId + ":" + cell.getId();
    }
}
