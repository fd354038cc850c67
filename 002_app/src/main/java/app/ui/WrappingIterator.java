package app.ui;

import java.util.Iterator;

/**
 * WrapperIterator under the name PMPhaseContainerWrapper gives it.
 */
public class WrappingIterator extends WrapperIterator {

    public WrappingIterator(Iterator elements) {
        // Adds nothing, so it goes through the elements exactly as WrapperIterator does.
        super(elements);
    }
}
