package app.ui;

/**
 * What a part of a figure asks its figure for (CompartmentPanel): the figure it belongs to.
 */
public interface FigureHandler {

    /**
     * The figure this part belongs to.
     */
    BaseComponent getOwnerFigure();
}
