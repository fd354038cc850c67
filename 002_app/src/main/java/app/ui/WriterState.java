package app.ui;

/**
 * Where an XML writer is: the element it is writing now (Indenter indents before it).
 */
public class WriterState {

    /** The element being written; null before the first. */
    public Object element;
}
