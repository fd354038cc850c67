package app.ui;

/**
 * A table of an entity relationship diagram; its columns are its children (type DBTable). The
 * discriminator column tells the classes of an inheritance mapped to one table apart.
 */
public class DbTable extends GenericModelElement {

    public DbTable(ElementType2 elementType) {
        super(elementType);
    }

    public DbColumn getDiscriminatorColumn() {
        return (DbColumn) getModelPropertyAsMetaModelElement("discriminatorColumn");
    }

    public void setDiscriminatorColumn(DbColumn column) {
        setModelPropertyAsMetaModelElement("discriminatorColumn", column);
    }
}
