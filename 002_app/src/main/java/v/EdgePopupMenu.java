package v;

/** The menu of an edge element shown in a diagram view. */
public class EdgePopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    public EdgePopupMenu(EdgeElement element, DiagramView4 view) {
        // The menu is tied to the edge and the view showing it.
        attach(element, view);
    }
}
