package app.ui;

/**
 * A column of a database table in an entity relationship diagram (type DBColumn): its SQL type
 * code, length and scale, key and null flags, the generator of its values, and the attribute of
 * the class it is mapped to.
 */
public class DbColumn extends DbColumn2 {

    public DbColumn(ElementType2 elementType) {
        super(elementType);
    }

    /** The code of the column's SQL type (java.sql.Types). */
    public int getSqlType() {
        return getModelPropertyAsInt("type");
    }

    public void setSqlType(int value) {
        setModelPropertyAsInt("type", value);
    }

    public int getLength() {
        return getModelPropertyAsInt("length");
    }

    public void setLength(int value) {
        setModelPropertyAsInt("length", value);
    }

    public int getScale() {
        return getModelPropertyAsInt("scale");
    }

    public void setScale(int value) {
        setModelPropertyAsInt("scale", value);
    }

    public boolean isPrimaryKey() {
        return getModelPropertyAsBoolean("primaryKey");
    }

    public void setPrimaryKey(boolean value) {
        setModelPropertyAsBoolean("primaryKey", value);
    }

    public boolean isNullable() {
        return getModelPropertyAsBoolean("nullable");
    }

    public void setNullable(boolean value) {
        setModelPropertyAsBoolean("nullable", value);
    }

    public boolean isUnique() {
        return getModelPropertyAsBoolean("unique");
    }

    public void setUnique(boolean value) {
        setModelPropertyAsBoolean("unique", value);
    }

    public String getDefaultValue() {
        return getModelPropertyAsString("defaultValue");
    }

    public void setDefaultValue(String value) {
        setModelPropertyAsString("defaultValue", value);
    }

    /** The generator of the column's values: "native", "assigned", "identity", "sequence", ... */
    public String getGenerator() {
        // Stored under "idGenerator", not "generator"; the getter and the setter must keep the
        // same key.
        return getModelPropertyAsString("idGenerator");
    }

    public void setGenerator(String value) {
        setModelPropertyAsString("idGenerator", value);
    }

    public String getGeneratorParameters() {
        return getModelPropertyAsString("idGeneratorParameters");
    }

    public void setGeneratorParameters(String value) {
        setModelPropertyAsString("idGeneratorParameters", value);
    }

    /** The attribute the column is mapped to, or null. */
    public AttributeModel getAttribute() {
        return (AttributeModel) getModelPropertyAsMetaModelElement("attribute");
    }

    public void setAttribute(AttributeModel value) {
        setModelPropertyAsMetaModelElement("attribute", value);
    }

    /** The column's java.sql.Types code (getSqlType), as ColumnTypes.find takes it. */
    public int getDataType() {
        // getDataType and getType both read getSqlType, so all three always give the same code.
        return getSqlType();
    }

    /** The column's java.sql.Types code (getSqlType), under the name the project checks use. */
    public int getType() {
        return getSqlType();
    }

    /**
     * Applies a column's foreign key constraints (ForeignKeyConstraintsListener, on their first
     * value): a foreign key column takes the SQL type, length and scale of the column each
     * constraint refers to ("refColumn"); constraints without one change nothing.
     */
    static void applyForeignKeyConstraints(DbColumn column, MetaModelElement constraints) {
        for (int i = 0; i < constraints.size(); i++) {
            ModelElement2 constraint = constraints.get(i);
            // A null entry in the constraints is skipped rather than read.
            ModelElement2 ref = constraint == null ? null : constraint.getModelPropertyAsMetaModelElement("refColumn");
            // A constraint that refers to this very column is skipped, so a column never copies
            // from itself. Each matching constraint overwrites the previous one, so the last
            // constraint with a DbColumn reference decides type, length and scale.
            if (ref instanceof DbColumn && ref != column) {
                DbColumn refColumn = (DbColumn) ref;
                column.setSqlType(refColumn.getSqlType());
                column.setLength(refColumn.getLength());
                column.setScale(refColumn.getScale());
            }
        }
    }

    /** The columns this one refers to (as a foreign key column), in order. */
    public ColumnRefs getReferences() {
        ColumnRefs refs = new ColumnRefs();
        ElementCollection columns = (ElementCollection) getModelPropertyAsMetaModelElementCollection("references");
        // A missing "references" collection gives an empty ColumnRefs, never null.
        for (int i = 0; columns != null && i < columns.size(); i++) {
            // Every entry must be a DbColumn; another element fails the cast with
            // ClassCastException.
            refs.add(new ColumnRef((DbColumn) columns.get(i)));
        }
        return refs;
    }

    /** Makes this column refer to the column (once). */
    public void addReference(DbColumn referenced) {
        // Precondition: the "references" collection already exists; this method does not create
        // it.
        ElementCollection columns = (ElementCollection) getModelPropertyAsMetaModelElementCollection("references");
        // The contains check keeps each referenced column in the list at most once, so adding the
        // same column twice changes nothing.
        if (!columns.contains(referenced)) {
            columns.add(referenced);
        }
    }

    /** The references of the column to the columns it refers to (getReferences), as a refactoring's collection follows them. */
    public ColumnRefs getColumnRefs() {
        return getReferences();
    }
}
