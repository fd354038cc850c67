package app.ui;

/** Makes the display of a diagram shape over its view, for the views it accepts (ViewFactoryFilter). */
interface ViewFactory {

    ShapeDisplay createView(DiagramShape2 diagramShape, ShapeView shapeView);

    /**
     * True when this factory can make the display for the given view.
     */
    boolean acceptsView(ShapeView shapeView);
}
