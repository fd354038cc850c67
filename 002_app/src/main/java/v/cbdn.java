package v;

/** The menu PopupMenuFactory makes by this name for an element of the actor, note and use case classes (v.med, v.bhsn, v.cheo) and their subclasses whose type has no menu. */
public class cbdn extends ModelMenu {

    /**
     * Set explicitly, so the serialized version does not change with recompiling or small edits.
     */
    private static final long serialVersionUID = 1L;
}
