package app.ui;

/**
 * A navigator: from the element selected in a view to another element (a subclass says which),
 * which the view then selects.
 */
public abstract class NavigatorBase {

    /**
     * Navigates from the view's selection; returns the context, whose target is the element
     * reached (null where nothing is selected, the subclass finds no element or the view cannot
     * show it).
     */
    public NavigationContext navigate(View view) {
        Selection selection = view.getSelection();
        NavigationContext context = new NavigationContext(selection == null ? null : selection.element);
        if (selection != null && selection.element != null) {
            navigate(view, selection, context);
        }
        return context;
    }

    /** Finds the element to go to from the selection and goes there with navigateTo. */
    protected abstract void navigate(View view, Selection selection, NavigationContext context);

    /** Selects the element in the view; the context keeps it as the target where the view shows it. */
    protected void navigateTo(View view, Object element, NavigationContext context) {
        if (element != null && view.select(element)) {
            context.setTarget(element);
        }
    }
}
