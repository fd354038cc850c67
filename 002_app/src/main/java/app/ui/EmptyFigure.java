package app.ui;

/**
 * A figure that adds nothing to its base class.
 */
public class EmptyFigure extends BaseFigure {
}
