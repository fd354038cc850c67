package app.ui;

/**
 * A table of a report about the elements of some types: a row of labels and a row of the
 * element's values (buildRowData), under a title found by its resource key.
 */
abstract class ElementTableBase {

    /** The labels (row 0) and the values (row 1) of the element. */
    protected abstract Object[][] buildRowData(ModelElement2 element, ExportOptions options);

    /** The key of the table's title for elements of the type. */
    protected abstract String getResourceKey(String column);

    /** The model types of the elements the table reports on. */
    protected abstract String[] getColumnKeys();

    /** True when the table reports on elements of the element's model type. */
    public boolean reports(ModelElement2 element) {
        // Each key must match the element's model type exactly. An empty key list reports on
        // nothing, and a null model type matches no key.
        String[] types = getColumnKeys();
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(element.getModelType())) {
                return true;
            }
        }
        return false;
    }

    /** The table's title for the element, in the user's language. */
    public String titleFor(ModelElement2 element) {
        // The title is chosen by the element's model type, so one table can give a different title
        // for each type it reports on.
        return Localizer.getInstance().translate(getResourceKey(element.getModelType()));
    }

    /** The labels and values of the element, as the report writes them. */
    public Object[][] rowsFor(ModelElement2 element, ExportOptions options) {
        return buildRowData(element, options);
    }
}
