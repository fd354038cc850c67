package app.ui;

/**
 * An item of a scrolled element list (ScrollElementList): the element reference it shows, in the
 * scroll owner (the cell) that shows the list. As a model element it can stand in an ElementList.
 */
public class ElementItem extends ModelElement2 implements ListItem {

    private final ScrollOwner owner;
    private final ElementRef element;

    public ElementItem(ScrollOwner owner, ElementRef element) {
        this.owner = owner;
        this.element = element;
    }

    public String getModelType() {
        return "ElementItem";
    }
}
