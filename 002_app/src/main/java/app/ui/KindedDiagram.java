package app.ui;

/**
 * A diagram that gives the kind of its elements that take the diagram's kind.
 */
public interface KindedDiagram {

    /**
     * The kind taken by an element of the diagram whose own kind is 1.
     */
    int getDefaultKind();
}
