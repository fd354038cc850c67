package app.ui;

/** A row of a database table's values (in its ColumnContainer): its children are TableRecordValues. */
public class DbTableRecord extends ContainerElement2 {

    public static final String MODEL_TYPE = "DBTableRecord";

    /**
     * Gives the constant, so a row's model type and MODEL_TYPE never differ.
     */
    public String getModelType() {
        return MODEL_TYPE;
    }
}
