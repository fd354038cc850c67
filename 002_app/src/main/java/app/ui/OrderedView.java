package app.ui;

/**
 * A view that shows linked pairs in the order of their elements (FirstItemOrderComparator,
 * SecondItemOrderComparator sort them by the first or the second element's place in its index).
 */
public class OrderedView {

    /**
     * The index both comparators look up element places in; it is package-visible for them.
     */
    final OrderIndex orderIndex;

    public OrderedView(OrderIndex orderIndex) {
        this.orderIndex = orderIndex;
    }
}
