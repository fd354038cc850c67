package app.ui;

/** A diagram a component can be copied to (BaseComponent.copyTo); Diagram2 is one. */
public interface AbstractDiagram {

    /**
     * The diagram's id. For Diagram2 it is the id Diagram2 gives.
     */
    String getId();
}
