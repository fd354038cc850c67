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
}
