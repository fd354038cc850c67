package app.ui;

/**
 * What the figures a FigureRenderer draws belong to (the view of a diagram); the renderer keeps it.
 */
public interface DiagramOwner {
}
