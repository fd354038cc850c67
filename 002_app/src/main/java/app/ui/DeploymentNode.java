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
        return getName();
    }

    public void setElementName(String name) {
        setName(name);
    }

    /** The foreign key's alias, its other name (ElementAliasAccessor); null while it has none. */
    public String getElementAlias() {
        return getModelPropertyAsString(ALIAS_KEY);
    }

    public void setElementAlias(String alias) {
        setModelPropertyAsString(ALIAS_KEY, alias);
    }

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
}
