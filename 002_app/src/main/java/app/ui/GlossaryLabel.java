package app.ui;

/**
 * A label of the glossary (type GlossaryLabel): a named mark, with a colour, that terms are given.
 */
public class GlossaryLabel extends GenericModelElement {

    /**
     * Adds no state; everything comes from the element type given.
     */
    public GlossaryLabel(ElementType2 elementType) {
        super(elementType);
    }
}
