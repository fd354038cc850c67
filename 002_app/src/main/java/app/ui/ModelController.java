package app.ui;

/**
 * The controller of an open model as an IDE integration drives it (NativeCommAdapter): saves the
 * model, given two flags as the caller passes them, and gives the project it works on.
 */
public interface ModelController {

    void save(boolean first, boolean second);

    Project2 getProject();
}
