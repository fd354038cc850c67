package app.ui;

import java.util.Iterator;

/**
 * The tagged value definitions of a stereotype (StubElement.getTagDefinitions).
 */
public interface TagDefinitionList {

    /**
     * A raw iterator, so callers cast each child.
     */
    Iterator childIterator();
}
