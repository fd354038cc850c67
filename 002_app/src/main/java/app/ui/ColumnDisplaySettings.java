package app.ui;

/**
 * How a diagram shows the columns of its tables: their types, their properties aligned, their
 * extra properties, and foreign key ends pointing at the columns rather than the tables.
 */
public interface ColumnDisplaySettings {

    /**
     * The diagram these settings belong to.
     */
    Diagram2 getDiagram();

    boolean isShowColumnTypes();

    void setShowColumnTypes(boolean value);

    boolean isAlignColumnProperties();

    void setAlignColumnProperties(boolean value);

    boolean isShowExtraColumnProperties();

    void setShowExtraColumnProperties(boolean value);

    /**
     * True makes foreign key ends point at the columns; false points them at the tables.
     */
    boolean isPointForeignKeyEndToColumn();

    void setPointForeignKeyEndToColumn(boolean value);
}
