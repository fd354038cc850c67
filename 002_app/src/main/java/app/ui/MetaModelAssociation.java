package app.ui;

import java.util.Iterator;

/**
 * An association of the meta model, whose elements (ModelElement2s) a legend lists one by one
 * (ElementLegend). MetaModelElement gives its elements as an array.
 */
public interface MetaModelAssociation {

    /**
     * Raw iterator: callers cast each item themselves.
     */
    Iterator elements();
}
