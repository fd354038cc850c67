package v;

/** The parent class ModelObjectNodeRegistry loads by this name: the constructors of its node classes take it. */
public class azrz extends app.ui.azrz {
    private static final long serialVersionUID = 1L;

    /**
     * Passes no user object up; only the parent's no-argument constructor runs.
     */
    public azrz() {
    }

    /**
     * Passes the user object up as given; null is not checked here.
     */
    public azrz(Object userObject) {
        super(userObject);
    }
}
