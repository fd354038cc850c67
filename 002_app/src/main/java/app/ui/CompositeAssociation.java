package app.ui;

/**
 * An association of the class model whose ends hold their elements as parts (a composition),
 * as an entity relationship mapping refers to it.
 */
public class CompositeAssociation extends AbstractModelElement {

    public CompositeAssociation(ElementType2 elementType) {
        super(elementType);
    }
}
