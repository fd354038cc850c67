package app.ui;

/**
 * Gives the place of an item in an order.
 */
interface OrderKey {

    /**
     * OrderedList sorts by subtracting these values, so they must stay close enough not to
     * overflow an int.
     */
    int orderOf(OrderedItem item);
}
