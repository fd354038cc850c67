package v;

import app.ui.ElementNode;

/** The menu of an element node shown in a diagram view. */
public class ElementPopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    public ElementPopupMenu(ElementNode element, DiagramView4 view) {
        // The menu is tied to the node and the view showing it.
        attach(element, view);
    }
}
