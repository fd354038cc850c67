package app.ui;

/** Picks shape factories (ShapeKindFilter, StencilShapeFilter). */
public interface ShapeFilter {

    /**
     * True where the factory is kept.
     */
    boolean accept(ShapeFactory shapeFactory);
}
