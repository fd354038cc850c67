package app.ui;

/**
 * The owner that a string comparator sorts for.
 */
interface OwnerType {
}
