package app.ui;

/**
 * A column of a database table in an entity relationship diagram (type DBColumn).
 */
public class DbColumn extends AbstractModelElement {

    public DbColumn(ElementType2 elementType) {
        super(elementType);
    }
}
