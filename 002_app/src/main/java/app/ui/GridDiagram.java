package app.ui;

/**
 * A diagram laid out as a grid over a model element: the model it shows and the addresses of the
 * models of its rows and columns (a post copy maps them to the copies).
 */
public interface GridDiagram {

    String getModelId();

    void setModelId(String id);

    String[] getRowIds();

    /**
     * When the diagram is copied, these are replaced with the addresses of the copies.
     */
    void setRowIds(String[] addresses);

    String[] getColumnIds();

    void setColumnIds(String[] addresses);
}
