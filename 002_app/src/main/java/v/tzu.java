package v;

/** The menu PopupMenuFactory makes by this name for a UseCase. */
public class tzu extends ModelMenu {

    /**
     * A fixed serialVersionUID keeps serialized menus readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
