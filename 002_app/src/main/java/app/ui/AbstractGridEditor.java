package app.ui;

/**
 * The Eclipse editor of a grid diagram: a diagram editor whose diagram is a grid.
 */
public abstract class AbstractGridEditor extends AbstractDiagramEditor {
}
