package app.ui;

/**
 * A view that lists diagrams grouped by their type (DiagramChooserTree); DiagramTypeComparator
 * orders its type groups.
 */
public interface DiagramListView {
}
