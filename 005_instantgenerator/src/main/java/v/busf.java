package v;

import java.util.Iterator;

/**
 * Holds the tagged values of a model element; the iterator yields the tagged value elements.
 */
public interface busf {

	Iterator childIterator();
}
