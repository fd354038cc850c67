package app.ui;

/** A shape kept in step with a ShapeHelper (BoundedShapeElement); its helper's state is read from it. */
public interface HelperHost {

    /**
     * The state a helper view takes when it is asked for.
     */
    int getHelperState();

    Element2 getHelperElement();
}
