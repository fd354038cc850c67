package app.ui;

import java.util.ArrayList;

/**
 * The items of a scrolled list of element references: one item per reference, made by the
 * subclass's createItem when the items are first asked for (not in the constructor, so that the
 * subclass's own fields are set by then).
 */
public abstract class ElementListBase extends ItemList2 {

    private final ScrollOwner owner;
    private final ElementRef[] elements;
    private boolean filled;

    protected ElementListBase(ScrollOwner owner, ElementRef[] elements) {
        this.owner = owner;
        // A null array is taken as an empty list.
        this.elements = elements == null ? new ElementRef[0] : elements;
    }

    /** The item of one element reference of the list. */
    protected abstract ListItem createItem(Object element);

    protected ArrayList getItems(boolean create) {
        if (!filled) {
            // Set before the loop, so the items are made only once, even if createItem asks for
            // the items again.
            filled = true;
            for (int i = 0; i < elements.length; i++) {
                addItem(createItem(elements[i]));
            }
        }
        // The create flag goes on to the superclass unchanged.
        return super.getItems(create);
    }
}
