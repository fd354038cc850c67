package v;

import app.ui.ModelElement2;

/** The menu of a model view, whatever is clicked: a model element's menu on the element clicked. */
public class ModelPopupMenu extends ModelMenu {

    private static final long serialVersionUID = 1L;

    public ModelPopupMenu(DiagramView4 view, Object object) {
        if (object instanceof ModelElement2) {
            init((ModelElement2) object, view);
        } else {
            // Clicked on no model element: the menu gets only the view as its invoker.
            setInvoker(view);
        }
    }
}
