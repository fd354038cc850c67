package app.ui;

/**
 * The owner that a coordinate comparator sorts for.
 */
interface ComparatorOwner {
}
