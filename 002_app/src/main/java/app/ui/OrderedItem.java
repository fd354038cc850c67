package app.ui;

/**
 * An item with a place in an order.
 */
interface OrderedItem {

    /**
     * The item's place in an order; an OrderKey decides how it compares.
     */
    int getOrder();
}
