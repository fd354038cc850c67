package app.ui;

/** The change of a shape's properties to those of another shape, as the shape is told of it (AbstractShape.onPropertyChanged). */
public class PropertyEvent {
}
