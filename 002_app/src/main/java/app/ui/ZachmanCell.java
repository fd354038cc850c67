package app.ui;

/**
 * One cell of a Zachman framework diagram (type ZachmanCell), which the diagram refers to by its
 * row and column.
 */
public class ZachmanCell extends AbstractModelElement {

    public ZachmanCell(ElementType2 elementType) {
        super(elementType);
    }
}
