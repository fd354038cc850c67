package app.ui;

/**
 * The FigureHandler of a CompartmentFigure's compartment panel.
 */
public class CompartmentFigureHandler implements FigureHandler {
    private final CompartmentFigure figure;

    public CompartmentFigureHandler(CompartmentFigure figure) {
        this.figure = figure;
    }

    public BaseComponent getOwnerFigure() {
        // The compartment panel takes its font from this figure (CompartmentPanel.baseFont).
        return figure;
    }
}
