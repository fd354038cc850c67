package v;

/** The menu PopupMenuFactory makes by this name for an element of the model element, message, state and artifact classes (v.eqq, v.brfp, v.bkiv, v.bcyx) and their subclasses whose type has no menu. */
public class cfkc extends ModelMenu {

    /**
     * A fixed serialVersionUID keeps serialized menus readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
