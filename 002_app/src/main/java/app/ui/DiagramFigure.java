package app.ui;

/**
 * A shape's component drawn as a figure of parts: a label and the compartments under it
 * (CompartmentFigure).
 */
public interface DiagramFigure {
}
