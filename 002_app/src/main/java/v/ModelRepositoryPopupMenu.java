package v;

import app.ui.ModelRepository2;

/** The menu of a model repository shown in a diagram view. */
public class ModelRepositoryPopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    public ModelRepositoryPopupMenu(DiagramView4 view, ModelRepository2 element) {
        // The menu is tied to the repository and the view showing it.
        attach(element, view);
    }
}
