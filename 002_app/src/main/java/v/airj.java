package v;

/** The menu PopupMenuFactory makes by this name for an element of the component, interface and port classes (v.dfu, v.ctb, v.akts) and their subclasses whose type has no menu. */
public class airj extends ModelMenu {

    /**
     * Fixed serial version; the menu adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
