package app.ui;

import java.util.List;

/**
 * A model that lists other models (its children); a copy walks them to find a model by id.
 */
public interface ModelAddressList {

    /**
     * An untyped list, so callers cast each child themselves.
     */
    List getChildren();
}
