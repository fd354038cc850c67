package app.ui;

/**
 * An item a layout places.
 */
interface LayoutItem {
}
