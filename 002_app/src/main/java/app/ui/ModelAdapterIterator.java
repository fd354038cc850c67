package app.ui;

import java.util.Iterator;

/**
 * Goes through model elements as the plug-in API shows them (PluginReportElement.of): the
 * WrapperIterator of an element list.
 */
public class ModelAdapterIterator extends WrapperIterator {

    public ModelAdapterIterator(Iterator elements) {
        // All the iterating is WrapperIterator's; this class adds only its type.
        super(elements);
    }
}
