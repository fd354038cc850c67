package v;

/** The menu PopupMenuFactory makes by this name for a Collaboration2. */
public class apxa extends ModelMenu {

    /**
     * Fixed serial version; the menu adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
