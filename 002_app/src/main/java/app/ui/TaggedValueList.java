package app.ui;

import java.util.Iterator;

/**
 * The holder of an element's tagged values as its "taggedValues" (TaggedValueContainerModel): its
 * tagged values of a type.
 */
public interface TaggedValueList {

    /**
     * The type is a model type name such as "TaggedValue". The iterator is raw.
     */
    Iterator childIterator(String type);
}
