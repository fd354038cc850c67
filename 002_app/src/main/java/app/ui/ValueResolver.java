package app.ui;

import app.ui.model.ModelItem;

/**
 * Turns the list values of an element table's row into what its cell shows (ElementAdapter): a
 * collection property of an element, or the elements a stored row refers to or holds.
 */
public interface ValueResolver {

    /** The value of the element's collection property, as seen from the context project. */
    Object resolveCollection(CollectionProperty property, Project2 contextModel);

    /**
     * The value of the item's list property of the name: the elements it refers to, or, where
     * composite is true, the elements it holds, with their stored nodes.
     */
    Object resolveReference(ModelItem item, String name, ModelItem[] items, ModelNode[] nodes, boolean composite,
            Project2 contextModel);
}
