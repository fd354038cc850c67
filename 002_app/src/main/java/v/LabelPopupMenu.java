package v;

/** The menu of a label shown in a diagram view. */
public class LabelPopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    public LabelPopupMenu(LabelElement2 element, DiagramView4 view) {
        // The menu is tied to the label and the view showing it.
        attach(element, view);
    }
}
