package v;

/** The menu PopupMenuFactory makes by this name for a Parameter, a control node (decision, merge, fork, join, initial and final nodes) or an action. */
public class inv extends ModelMenu {

    /**
     * A fixed serialVersionUID keeps serialized menus readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
