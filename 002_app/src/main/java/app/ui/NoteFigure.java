package app.ui;

/**
 * The figure of a note; a collaboration object's figure (CompartmentFigure) takes no connector to
 * one.
 */
public interface NoteFigure extends ConnectionTarget {
}
