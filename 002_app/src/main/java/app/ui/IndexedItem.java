/*
 * An item that reports a level and an order number.
 */
package app.ui;

interface IndexedItem {
   int getLevel();

   int getOrder();
}
