package v;

/** The menu of a container element shown in a diagram view. */
public class ContainerPopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    public ContainerPopupMenu(ContainerElement element, DiagramView4 view) {
        // The menu is tied to the container and the view showing it.
        attach(element, view);
    }
}
