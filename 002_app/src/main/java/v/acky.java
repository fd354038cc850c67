package v;

/** The menu PopupMenuFactory makes by this name for a BPPool. */
public class acky extends ModelMenu {

    /**
     * Fixed serial version; the menu adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
