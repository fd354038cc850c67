package app.ui;

/**
 * What a cell renderer of a column (BaseCellRenderer) is made in.
 */
public interface RendererContext {
}
