package app.ui;

/**
 * A table of an entity relationship diagram; its columns are its children (type DBTable).
 */
public class DbTable extends AbstractModelElement {

    public DbTable(ElementType2 elementType) {
        super(elementType);
    }
}
