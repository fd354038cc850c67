package app.ui;

/**
 * The concurrent activations of a lifeline ("concurrents"), as a list (ClassifierFigure.getConcurrents).
 */
public class ConcurrentList extends ModelElementList {
}
