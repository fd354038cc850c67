package v;

/** The menu PopupMenuFactory makes by this name for a Model. */
public class axph extends ModelMenu {

    /**
     * Fixed at 1, so the stream version stays put while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
