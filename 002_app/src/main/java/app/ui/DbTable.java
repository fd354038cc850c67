package app.ui;

/**
 * A table of an entity relationship diagram; its columns are its children (type DBTable). The
 * discriminator column tells the classes of an inheritance mapped to one table apart.
 */
public class DbTable extends GenericModelElement implements TableRef {

    public DbTable(ElementType2 elementType) {
        super(elementType);
    }

    public DbColumn getDiscriminatorColumn() {
        // The element stored under "discriminatorColumn" must be a DbColumn, or the cast fails.
        return (DbColumn) getModelPropertyAsMetaModelElement("discriminatorColumn");
    }

    public void setDiscriminatorColumn(DbColumn column) {
        setModelPropertyAsMetaModelElement("discriminatorColumn", column);
    }

    /** The column that holds the version of a row, for optimistic locking; null for none. */
    public DbColumn getVersionColumn() {
        return (DbColumn) getModelPropertyAsMetaModelElement("versionColumn");
    }

    public void setVersionColumn(DbColumn column) {
        setModelPropertyAsMetaModelElement("versionColumn", column);
    }

    /** The schema the table is in; null for the default one. */
    public String getSchema() {
        // DdlBuilder treats an empty schema like null and then falls back to the model's default
        // schema.
        return getModelPropertyAsString("schema");
    }

    public void setSchema(String value) {
        setModelPropertyAsString("schema", value);
    }

    /** The clauses written after the table's CREATE TABLE statement (storage, options). */
    public String getDdlClauses() {
        return getModelPropertyAsString("ddlClauses");
    }

    public void setDdlClauses(String value) {
        setModelPropertyAsString("ddlClauses", value);
    }

    public String getDocumentation() {
        return getModelPropertyAsString("documentation");
    }

    /** The table's rows of values (its child of type DBTableRecordContainer); null where it has none. */
    public ColumnContainer getDataContainer() {
        ModelElement2[] children = toChildrenArray(ColumnContainer.MODEL_TYPE);
        // Only the first child of that type is used; any further ones are ignored.
        return children.length == 0 ? null : (ColumnContainer) children[0];
    }

    /** The text the database script writes with the table's rows ("luwText"); null where none is set. */
    public String getLuwText() {
        return getModelPropertyAsString("luwText");
    }

    /** The kind of the table (TypeNames: 0 a table, 1 a view). */
    public int getType() {
        return getModelPropertyAsInt("type");
    }

    public void setType(int value) {
        setModelPropertyAsInt("type", value);
    }

    /** The class of the model the table is mapped from (a model class, ORM). */
    public void setOwner(app.ui.orm.ModelItem owner) {
        // The owner must also be a ModelElement2 for this cast; getOwnerClass gives it back under
        // that type.
        setModelPropertyAsMetaModelElement("ownerClass", (ModelElement2) owner);
    }

    public ModelElement2 getOwnerClass() {
        return getModelPropertyAsMetaModelElement("ownerClass");
    }
}
