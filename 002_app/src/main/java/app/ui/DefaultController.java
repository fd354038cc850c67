package app.ui;

/**
 * The controller a CompositeModel makes for itself when none is set: it passes saves and the
 * project question on to the controller it was attached after, and describes the model.
 */
public class DefaultController implements ModelController {

    private ModelController previous;

    public void attach(ModelController previous, boolean exclusive) {
        // When exclusive, the previous controller is dropped, so saves stop here and getProject
        // returns null.
        this.previous = exclusive ? null : previous;
    }

    public void save(boolean first, boolean second) {
        if (previous != null) {
            // Without a previous controller, a save does nothing.
            previous.save(first, second);
        }
    }

    public Project2 getProject() {
        return previous != null ? previous.getProject() : null;
    }

    public String describe(CompositeModel model) {
        String order;
        switch (model.getMode()) {
            case CompositeModel.SORT_ASCENDING: order = "ascending"; break;
            case CompositeModel.SORT_DESCENDING: order = "descending"; break;
            // Any other mode is shown as its number.
            default: order = "mode " + model.getMode(); break;
        }
        // For example: app.ui.SomeModel[ascending, 3 children, active].
        return model.getClass().getName() + "[" + order + ", " + model.childrenArray().length
            + " children" + (model.isActive() ? ", active" : "") + "]";
    }
}
