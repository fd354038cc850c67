package v;

/** The menu of a diagram view with more than one element selected. */
public class SelectionPopupMenu extends app.ui.DefaultPopupMenu {

    private static final long serialVersionUID = 1L;

    public SelectionPopupMenu(DiagramView4 view) {
        // All of the menu's items come from DefaultPopupMenu built for this view.
        super(view);
    }
}
