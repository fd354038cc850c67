package app.ui;

/** A shape's component whose body (above its label) has a height of its own. */
public interface SizedElement {

    double getBodyHeight();
}
