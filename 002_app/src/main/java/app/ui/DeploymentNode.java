package app.ui;

/**
 * A foreign key of an entity relationship diagram (type DBForeignKey): the relationship from the
 * table that holds it to the table it refers to. Its texts (such as its alias) are kept as a
 * generic element keeps them.
 */
public class DeploymentNode extends GenericModelElement {

    public DeploymentNode(ElementType2 elementType) {
        super(elementType);
    }

    /** The foreign key's name (ElementNameAccessor). */
    public String getElementName() {
        // The name accessors just map to the element's own name.
        return getName();
    }

    public void setElementName(String name) {
        setName(name);
    }

    /** The foreign key's alias, its other name (ElementAliasAccessor); null while it has none. */
    public String getElementAlias() {
        // The alias is a plain string property stored under "alias".
        return getModelPropertyAsString(ALIAS_KEY);
    }

    public void setElementAlias(String alias) {
        setModelPropertyAsString(ALIAS_KEY, alias);
    }

    /**
     * These keys are the property names stored in the model. Renaming one leaves values saved
     * under the old name unreachable.
     */
    static final String ALIAS_KEY = "alias";

    // ---- what a foreign key keeps (ForeignKeyBinder sets it from an import) ----

    static final String RELATIONSHIP_TYPE_KEY = "relationshipType";
    static final String ON_UPDATE_KEY = "onUpdate";
    static final String ON_DELETE_KEY = "onDelete";
    static final String COMMENT_KEY = "comment";
    static final String DESCRIPTION_KEY = "description";
    static final String COLUMN_KEY = "column";
    static final String REFERENCED_COLUMN_KEY = "referencedColumn";

    public int getRelationshipType() {
        return getModelPropertyAsInt(RELATIONSHIP_TYPE_KEY);
    }

    public void setRelationshipType(int type) {
        setModelPropertyAsInt(RELATIONSHIP_TYPE_KEY, type);
    }

    /** What the database does to the key's rows when the referred row's key changes. */
    public String getOnUpdate() {
        return getModelPropertyAsString(ON_UPDATE_KEY);
    }

    public void setOnUpdate(String action) {
        setModelPropertyAsString(ON_UPDATE_KEY, action);
    }

    /** What the database does to the key's rows when the referred row is deleted. */
    public String getOnDelete() {
        return getModelPropertyAsString(ON_DELETE_KEY);
    }

    public void setOnDelete(String action) {
        setModelPropertyAsString(ON_DELETE_KEY, action);
    }

    public String getComment() {
        return getModelPropertyAsString(COMMENT_KEY);
    }

    public void setComment(String comment) {
        setModelPropertyAsString(COMMENT_KEY, comment);
    }

    public String getDescription() {
        return getModelPropertyAsString(DESCRIPTION_KEY);
    }

    public void setDescription(String description) {
        setModelPropertyAsString(DESCRIPTION_KEY, description);
    }

    /** The column of the table that holds the key. */
    public DbColumn getColumn() {
        ModelElement2 column = getModelPropertyAsMetaModelElement(COLUMN_KEY);
        // Anything stored under the key that is not a DbColumn reads as null.
        return column instanceof DbColumn ? (DbColumn) column : null;
    }

    public void setColumn(DbColumn column) {
        setModelPropertyAsMetaModelElement(COLUMN_KEY, column);
    }

    /** The column of the table the key refers to. */
    public DbColumn getReferencedColumn() {
        ModelElement2 column = getModelPropertyAsMetaModelElement(REFERENCED_COLUMN_KEY);
        return column instanceof DbColumn ? (DbColumn) column : null;
    }

    public void setReferencedColumn(DbColumn column) {
        setModelPropertyAsMetaModelElement(REFERENCED_COLUMN_KEY, column);
    }

    // ---- a foreign key the ORM keeps in step with the classes (EntityMappingSynchronizer) ----

    static final String FROM_TABLE_KEY = "fromTable";
    static final String TO_TABLE_KEY = "toTable";
    static final String KEY_COLUMNS_KEY = "keyColumns";

    /** The table the key refers to (whose key columns the key's columns take their values from). */
    public void setFromTable(TableRef table) {
        // The table must be a model element, or the cast throws. Either setter re-syncs, and the
        // sync waits for both tables, so the order of the setters does not matter.
        setModelPropertyAsMetaModelElement(FROM_TABLE_KEY, (ModelElement2) table);
        syncKeyColumns();
    }

    /** The table that holds the key's columns. */
    public void setToTable(DbTable table) {
        setModelPropertyAsMetaModelElement(TO_TABLE_KEY, table);
        // Re-syncs here too, once the "from" table is known as well.
        syncKeyColumns();
    }

    public ModelElement2 getFromModelElement() {
        return getModelPropertyAsMetaModelElement(FROM_TABLE_KEY);
    }

    public ModelElement2 getToModelElement() {
        return getModelPropertyAsMetaModelElement(TO_TABLE_KEY);
    }

    /** The primary key columns of the "from" table. */
    public DbColumn[] getFromKeyColumns() {
        java.util.List<DbColumn> keys = new java.util.ArrayList<DbColumn>();
        ModelElement2 from = getFromModelElement();
        // With no "from" table there are no key columns.
        ModelElement2[] columns = from == null ? new ModelElement2[0] : from.toChildrenArray("DBColumn");
        for (int i = 0; i < columns.length; i++) {
            // Keeps the order of the "from" table's DBColumn children.
            if (((DbColumn) columns[i]).isPrimaryKey()) {
                keys.add((DbColumn) columns[i]);
            }
        }
        return keys.toArray(new DbColumn[keys.size()]);
    }

    /** The key's columns in the "to" table, one for each key column of the "from" table. */
    public DbColumn[] getKeyColumns() {
        ElementCollection columns = (ElementCollection) getModelPropertyAsMetaModelElementCollection(KEY_COLUMNS_KEY);
        // With no collection yet, the result is an empty array.
        DbColumn[] array = new DbColumn[columns == null ? 0 : columns.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = (DbColumn) columns.get(i);
        }
        return array;
    }

    /**
     * Once both tables are known, gives the "to" table a column for each key column of the "from"
     * table that has none in the key (a column of the same name, made where missing, which refers
     * to it).
     */
    private void syncKeyColumns() {
        ModelElement2 to = getToModelElement();
        // Does nothing until both tables are set.
        if (getFromModelElement() == null || to == null) {
            return;
        }
        ElementCollection keyColumns = (ElementCollection) getModelPropertyAsMetaModelElementCollection(KEY_COLUMNS_KEY);
        DbColumn[] keys = getFromKeyColumns();
        for (int i = 0; i < keys.length; i++) {
            boolean found = false;
            // A key column is covered when any column already in the key refers to it; the loops
            // stop at the first match.
            for (int c = 0; c < keyColumns.size() && !found; c++) {
                for (java.util.Iterator r = ((DbColumn) keyColumns.get(c)).getReferences().iterator(); r.hasNext() && !found;) {
                    found = ((ColumnRef) r.next()).getReferencedColumn() == keys[i];
                }
            }
            if (found) {
                continue;
            }
            // A same-named column of the "to" table is reused instead of making a second one.
            DbColumn column = (DbColumn) to.getChildByName("DBColumn", keys[i].getName());
            if (column == null) {
                // A new column copies SQL type, length and scale from the column it refers to; a
                // reused column keeps its own.
                column = (DbColumn) to.createChild("DBColumn", keys[i].getName());
                column.setSqlType(keys[i].getSqlType());
                column.setLength(keys[i].getLength());
                column.setScale(keys[i].getScale());
            }
            // Re-running the sync adds nothing for covered columns. With "from" keys id and code,
            // and an "to".id already referring to id, only code is added.
            column.addReference(keys[i]);
            keyColumns.add(column);
        }
    }

    public String getFromMultiplicity() {
        // Multiplicities and role names are plain string properties under literal keys.
        return getModelPropertyAsString("fromMultiplicity");
    }

    public void setFromMultiplicity(String multiplicity) {
        setModelPropertyAsString("fromMultiplicity", multiplicity);
    }

    public String getToMultiplicity() {
        return getModelPropertyAsString("toMultiplicity");
    }

    public void setToMultiplicity(String multiplicity) {
        setModelPropertyAsString("toMultiplicity", multiplicity);
    }

    public String getFromRoleName() {
        return getModelPropertyAsString("fromRoleName");
    }

    public void setFromRoleName(String name) {
        setModelPropertyAsString("fromRoleName", name);
    }

    public String getToRoleName() {
        return getModelPropertyAsString("toRoleName");
    }

    public void setToRoleName(String name) {
        setModelPropertyAsString("toRoleName", name);
    }

    /** The association end the key maps. */
    public void setAssociationEnd(AssociationMember end) {
        // The end must be a model element, or the cast throws.
        setModelPropertyAsMetaModelElement("associationEnd", (ModelElement2) end);
    }

    public ModelElement2 getAssociationEnd() {
        return getModelPropertyAsMetaModelElement("associationEnd");
    }
}
