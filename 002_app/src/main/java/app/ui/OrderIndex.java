package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of the elements of a view: each element's position in the list it is made with.
 */
public class OrderIndex {

    private final List<OrderedElement> elements;

    public OrderIndex(List<? extends OrderedElement> elements) {
        // Copies the list, so later changes to the caller's list do not move positions.
        this.elements = new ArrayList<OrderedElement>(elements);
    }

    /** The position of the element; -1 where it has none. */
    public long positionOf(OrderedElement element) {
        // Uses equals and gives the first occurrence; the int index is widened to long.
        return elements.indexOf(element);
    }
}
