package app.ui;

import java.util.List;

/**
 * A model made of other models (its children); a copy walks them to find a model by id.
 */
public interface CompositeModelElement {

    /**
     * Untyped list; callers cast each child.
     */
    List getChildren();
}
