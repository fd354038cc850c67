package app.ui;

/**
 * A report tool for elements of some types: the rows it shows for an element (labels, then
 * values) under a label. The default reports on no type and shows no rows; the tools of the
 * element types override buildRows, getElementTypes and getLabel.
 */
public class DefaultPluginTool implements PluginTool {

    /** The rows of the element: row 0 the labels, row 1 the values. */
    protected Object[][] buildRows(ModelElement2 element, RenderContext context) {
        // No rows at all: callers get an empty array, never null, so a type-less tool writes
        // nothing.
        return new Object[0][];
    }

    /** The model types the tool reports on. */
    protected String[] getElementTypes() {
        return new String[0];
    }

    /** The label of the rows for elements of the type. */
    protected String getLabel(String elementType) {
        return elementType;
    }

    /** The element's name as a value of a row; empty for no element. */
    protected String formatValue(ModelElement2 element, RenderContext context) {
        // An element with a null name also gives "", so a row never shows "null".
        return element == null || element.getName() == null ? "" : element.getName();
    }

    /** True when the tool reports on elements of the element's model type. */
    public boolean reports(ModelElement2 element) {
        String[] types = getElementTypes();
        for (int i = 0; i < types.length; i++) {
            // The call runs on the listed type, so an element whose model type is null matches
            // nothing.
            if (types[i].equals(element.getModelType())) {
                return true;
            }
        }
        return false;
    }

    /** The label of the element's rows, in the user's language. */
    public String titleFor(ModelElement2 element) {
        // By default the label is the model type itself, and that is the text translated.
        return Localizer.getInstance().translate(getLabel(element.getModelType()));
    }

    /** The rows of the element, as a report writes them (without a diagram's view). */
    public Object[][] rowsFor(ModelElement2 element) {
        // The context has no diagram view, so the rows come out as a report writes them.
        return buildRows(element, new RenderContext(null));
    }
}
