package v;

/** The menu PopupMenuFactory makes by this name for a Profile. */
public class axwr extends ModelMenu {

    /**
     * Set explicitly, so the serialized version does not change with recompiling or small edits.
     */
    private static final long serialVersionUID = 1L;
}
