package app.ui;

import java.util.Iterator;

/**
 * WrapperIterator under the name InfluencingOrganizationCategoryContainerImpl gives it.
 */
public class ModelElementIterator extends WrapperIterator {

    /**
     * Adds nothing to WrapperIterator; the iterator is handed on as given.
     */
    public ModelElementIterator(Iterator elements) {
        super(elements);
    }
}
