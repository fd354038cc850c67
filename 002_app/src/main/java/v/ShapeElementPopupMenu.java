package v;

/** The menu of a shape shown in a diagram view. */
public class ShapeElementPopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    public ShapeElementPopupMenu(ShapeElement2 element, DiagramView4 view) {
        // The menu is bound to the element and view through attach.
        attach(element, view);
    }
}
