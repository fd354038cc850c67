package v;

/** What holds a diagram view whose menus PopupMenuFactory makes. */
public interface DiagramHost extends app.ui.DiagramHost {
}
