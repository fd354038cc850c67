package app.ui;

/**
 * What a combined fragment can cover on an interaction diagram: a message (a connector), by its
 * left and right edges and its top, in model units.
 */
public interface FragmentElement {

    int getX();

    /**
     * The right edge. The width is getRight() minus getX().
     */
    int getRight();

    int getTop();
}
