package v;

/** The menu of a diagram view where the element clicked has no menu of its own. */
public class DefaultPopupMenu extends app.ui.DefaultPopupMenu {

    private static final long serialVersionUID = 1L;

    public DefaultPopupMenu(DiagramView4 view) {
        // The view alone decides the items; no element is attached.
        super(view);
    }
}
