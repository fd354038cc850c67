package app.ui;

/** A view inside a shape's component whose changes and removal the shape is told of (AbstractShape.onChildChanged). */
public interface ChildView {
}
