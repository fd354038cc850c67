package app.ui;

/** What the descriptor writers of one export share (DescriptorWriterBase): the writer of children's elements. */
public class DescriptorContext {

    /**
     * Fixed when the context is made; every writer given this context writes children through it.
     */
    private final ChildWriter childWriter;

    public DescriptorContext(ChildWriter childWriter) {
        this.childWriter = childWriter;
    }

    public ChildWriter getChildWriter() {
        return childWriter;
    }
}
