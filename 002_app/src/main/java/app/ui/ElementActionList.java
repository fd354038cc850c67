package app.ui;

import java.util.ArrayList;

/**
 * The elements an element controller lists, as ElementActions: removing a model element removes
 * the action that lists it (ElementChangeListener removes a removed child so).
 */
public class ElementActionList extends ArrayList<Object> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean remove(Object o) {
        // A model element is matched by identity against the actions' elements, and only the first
        // such action is removed. Anything else, or an element no action lists, falls to
        // ArrayList's equals-based removal.
        if (o instanceof ModelElement2) {
            for (int i = 0; i < size(); i++) {
                Object item = get(i);
                if (item instanceof ElementAction && ((ElementAction) item).getElement() == o) {
                    // Uses the index overload, which does not come back into this method.
                    remove(i);
                    return true;
                }
            }
        }
        return super.remove(o);
    }
}
