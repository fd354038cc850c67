package app.ui;

/** A diagram host told when its select tool becomes active and when it stops being so. */
public interface ActivatableDiagram {

    void activated();

    void deactivated();
}
