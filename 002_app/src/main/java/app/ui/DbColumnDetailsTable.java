/*
 * Renders a DBTable element as a two-row grid: a header row of six labels, then a value row read
 * from the table's properties in the same order.
 */
package app.ui;

class DbColumnDetailsTable extends DefaultPluginTool {

    private static final String[] columnHeaders = {
            "Discriminator Column",
            "Version Column",
            "Schema",
            "DDL Clauses",
            "Documentation",
            "Type"};

    @Override
    protected Object[][] buildRows(ModelElement2 element, RenderContext context) {
        DbTable table = (DbTable) element;
        // Row 0 reuses the shared header array, and row 1 must keep its six values at the same
        // positions as their headers.
        Object[][] r = new Object[2][];
        r[0] = columnHeaders;
        r[1] = new String[] {
            formatValue(table.getDiscriminatorColumn(), context),
            formatValue(table.getVersionColumn(), context),
            table.getSchema(),
            table.getDdlClauses(),
            table.getDocumentation(),
            TypeNames.typeLabel(table.getType())
        };
        return (r);
    }

    @Override
    protected String[] getElementTypes() {
        // Only DBTable elements are declared, which the cast in buildRows relies on.
        return (new String[] {"DBTable"});
    }

    @Override
    protected String getLabel(String elementType) {
        return (DbLabelStrings.DB_COLUMN_LABEL);
    }
}
