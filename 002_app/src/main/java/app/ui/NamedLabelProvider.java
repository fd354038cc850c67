package app.ui;

class NamedLabelProvider extends NamedLabelBase {
    /**
     * Class initializer.
     * 
     * @param prependAttribute
     *            Flag passed on to the base class.
     */
    public NamedLabelProvider(boolean prependAttribute) {
        super(prependAttribute);
    }

    /**
     * Returns the name of the element.
     * 
     * @param element
     *            The element from which the label is to be obtained.
     * @return A string containing the name of the element, or <code>null</code>.
     */
    @Override
    protected String labelOf(Object element) {
        // Anything that is not a NamedElement yields null, which the base class must handle.
        if (element instanceof NamedElement) {
            return ((NamedElement) element).getName();
        } else {
            return null;
        }
    }

}
