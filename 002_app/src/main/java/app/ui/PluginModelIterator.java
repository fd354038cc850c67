package app.ui;

import java.util.Iterator;

/** The model elements as the plug-in API shows them (BpidHolder): a WrapperIterator under this name. */
public class PluginModelIterator extends WrapperIterator {

    /**
     * The elements are passed to WrapperIterator unchanged.
     */
    public PluginModelIterator(Iterator elements) {
        super(elements);
    }
}
