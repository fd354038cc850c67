package app.ui;

/**
 * Gives the label of an element: the text its subclass reads from it (labelOf), which is null for
 * an element it cannot label. The flag says whether the label is put before the element's
 * attribute text.
 */
public abstract class NamedLabelBase {

    protected final boolean prependAttribute;

    protected NamedLabelBase(boolean prependAttribute) {
        this.prependAttribute = prependAttribute;
    }

    /** The label of the element, or null where it has none. */
    protected abstract String labelOf(Object element);
}
