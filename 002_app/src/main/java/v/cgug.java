package v;

/** The menu PopupMenuFactory makes by this name for a DeploymentSpecification. */
public class cgug extends ModelMenu {

    /**
     * A fixed serialVersionUID keeps serialized menus readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
