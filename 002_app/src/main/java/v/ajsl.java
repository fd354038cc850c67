package v;

/** The menu PopupMenuFactory makes by this name for a Component. */
public class ajsl extends ModelMenu {

    /**
     * Fixed serial version; the menu adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
