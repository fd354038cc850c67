package v;

/** The menu PopupMenuFactory makes by this name for a BPEndEvent. */
public class axkg extends ModelMenu {

    /**
     * Set explicitly, so Java serialization does not derive a version that shifts with edits.
     */
    private static final long serialVersionUID = 1L;
}
