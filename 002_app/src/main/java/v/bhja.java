package v;

/** The menu PopupMenuFactory makes by this name for an NARY or an InteractionActor. */
public class bhja extends ModelMenu {

    /**
     * Set explicitly, so the serialized version does not change with recompiling or small edits.
     */
    private static final long serialVersionUID = 1L;
}
