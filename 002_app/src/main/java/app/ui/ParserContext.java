package app.ui;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * What a SAX parse is in: the elements open at the moment, innermost last. A SaxHandler finishes
 * the innermost one at its end tag.
 */
public class ParserContext {

    /**
     * ArrayDeque takes no null, so begin(null) throws NullPointerException.
     */
    private final Deque<Object> open = new ArrayDeque<Object>();

    /** Opens an element read from a start tag. */
    public void begin(Object element) {
        open.addLast(element);
    }

    /** Finishes the innermost element open (none where none is). */
    public void finish() {
        // pollLast returns null on an empty deque, so an extra end tag is ignored instead of
        // throwing.
        open.pollLast();
    }
}
