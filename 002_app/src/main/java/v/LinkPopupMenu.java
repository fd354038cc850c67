package v;

import app.ui.ModelElement2;

/** The menu of a diagram shown in a diagram view, made in the context of its host's model element (null where none). */
public class LinkPopupMenu extends app.ui.ElementPopupMenu {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 context;

    /**
     * The context is kept apart from the menu's element; init attaches the diagram and view later.
     */
    public LinkPopupMenu(ModelElement2 context) {
        this.context = context;
    }

    public ModelElement2 getContext() {
        return context;
    }

    public void init(Object diagram, DiagramView4 view) {
        attach(diagram, view);
    }
}
