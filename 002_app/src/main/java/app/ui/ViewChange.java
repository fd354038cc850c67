package app.ui;

/** What changed in a ChildView, as the shape holding it is told (AbstractShape.onChildChanged). */
public interface ViewChange {
}
