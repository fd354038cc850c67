package v;

/** The menu PopupMenuFactory makes by this name for an Artifact. */
public class cdsn extends ModelMenu {

    /**
     * A fixed serialVersionUID keeps serialized menus readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
