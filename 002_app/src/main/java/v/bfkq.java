package v;

/** The menu PopupMenuFactory makes by this name for an element of the group class (v.bqrq) and its subclasses whose type has no menu. */
public class bfkq extends ModelMenu {

    /**
     * Fixed at 1, so the stream version stays put while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
