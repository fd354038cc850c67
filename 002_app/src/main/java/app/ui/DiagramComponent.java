package app.ui;

/**
 * A component that shows a part of a diagram (a DiagramViewBase is a view of one).
 */
public interface DiagramComponent {
}
