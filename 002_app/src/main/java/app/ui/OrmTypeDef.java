package app.ui;

/**
 * The definition of an object-relational mapping type (type ORMTypeDef) that an ORM property
 * refers to.
 */
public class OrmTypeDef extends AbstractModelElement {

    /**
     * Made for its element type; it adds nothing to AbstractModelElement.
     */
    public OrmTypeDef(ElementType2 elementType) {
        super(elementType);
    }
}
