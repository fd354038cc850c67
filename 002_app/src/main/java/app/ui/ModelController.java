package app.ui;

/**
 * The controller of an open model as an IDE integration drives it (NativeCommAdapter): saves the
 * model, given two flags as the caller passes them, and gives the project it works on. A
 * CompositeModel's controller also stands after the one it replaces and describes the model.
 */
public interface ModelController {

    /**
     * The interface gives the two flags no meaning of its own; they are passed as the caller gives
     * them.
     */
    void save(boolean first, boolean second);

    Project2 getProject();

    /**
     * Stands after the previous controller (null for none); unless exclusive, saves go on to it
     * and its project is the one this controller works on.
     */
    void attach(ModelController previous, boolean exclusive);

    /** One line on the model: its kind, sort direction, number of children and whether it is active. */
    String describe(CompositeModel model);
}
