package app.ui;

/** The display a ViewFactoryFilter makes: a diagram shape shown through its view. */
class ShapeTransformer implements ShapeDisplay {

    /**
     * Package-visible fields, read directly by code in this package.
     */
    final DiagramShape2 diagramShape;
    final ShapeView shapeView;

    ShapeTransformer(DiagramShape2 diagramShape, ShapeView shapeView) {
        this.diagramShape = diagramShape;
        this.shapeView = shapeView;
    }
}
