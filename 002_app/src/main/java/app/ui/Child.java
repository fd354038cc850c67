package app.ui;

/**
 * A part that a figure holds (SizedFigure keeps its parts in order).
 */
public interface Child {
}
