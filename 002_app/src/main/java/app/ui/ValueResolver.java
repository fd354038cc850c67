package app.ui;

import app.ui.model.ModelItem;

/**
 * Turns the list values of an element table's row into what its cell shows (ElementAdapter): a
 * collection property of an element, or the elements a stored row refers to or holds; and resolves
 * named int and boolean values (ValueResolverImpl's ResolverAdapter). A resolver that does one of
 * the two does the other as DefaultValueResolver does: lists as nicknames, named values as their
 * defaults.
 */
public interface ValueResolver {

    /** The value of the element's collection property, as seen from the context project. */
    default Object resolveCollection(CollectionProperty property, Project2 contextModel) {
        // Each call makes a new DefaultValueResolver, so the default keeps no state between calls.
        return new DefaultValueResolver().resolveCollection(property, contextModel);
    }

    /**
     * The value of the item's list property of the name: the elements it refers to, or, where
     * composite is true, the elements it holds, with their stored nodes.
     */
    default Object resolveReference(ModelItem item, String name, ModelItem[] items, ModelNode[] nodes,
            boolean composite, Project2 contextModel) {
        // Like resolveCollection, this goes to a fresh DefaultValueResolver; a resolver of named
        // values alone keeps both.
        return new DefaultValueResolver().resolveReference(item, name, items, nodes, composite, contextModel);
    }

    /** The int value of the name for the source; the default where the resolver has none. */
    default int resolveInt(ValueSource source, String name, int defaultValue) {
        // Source and name are not read here, so a resolver of lists alone always gives the
        // default.
        return defaultValue;
    }

    /** The boolean value of the name for the source; the default where the resolver has none. */
    default boolean resolveBoolean(ValueSource source, String name, boolean defaultValue) {
        return defaultValue;
    }
}
