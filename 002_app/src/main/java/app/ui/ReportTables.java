package app.ui;

/** Adds the rows of the kinds a report's element tables have (ModelSlotProperty). */
public final class ReportTables {

    /**
     * Stored in Row.kind. A writer tells rows apart by these values, so each must stay distinct.
     */
    public static final int ROW_TEXT = 0;
    public static final int ROW_HEADER = 1;
    public static final int ROW_MODEL_REF = 2;
    public static final int ROW_DOCUMENTATION = 3;
    public static final int ROW_CONTENT = 4;

    private ReportTables() {
    }

    public static void addTextRow(ReportTable table, String label, String value) {
        table.addRow(new ReportTable.Row(ROW_TEXT, label, value, false));
    }

    public static void addHeaderRow(ReportTable table, String label, boolean bold) {
        table.addRow(new ReportTable.Row(ROW_HEADER, label, null, bold));
    }

    /**
     * A row whose value is the referred model's name (its "name" attribute, else its id), at the
     * depth given.
     */
    public static void addModelRefRow(ReportTable table, String label, XmlElement modelRef, ReportContext context,
            int depth) {
        // The id is used only where the reference has no name attribute. If both are missing, the
        // row's value is null.
        String name = modelRef.getAttribute("name");
        table.addRow(new ReportTable.Row(ROW_MODEL_REF, label, name != null ? name : modelRef.getAttribute("id"), false));
    }

    /** A row of the property's documentation, as plain text. */
    public static void addDocumentationRow(ReportTable table, String label, XmlElement property, ReportContext context) {
        // The value is the property's plainTextValue attribute, not any formatted form of the
        // documentation.
        table.addRow(new ReportTable.Row(ROW_DOCUMENTATION, label, property.getAttribute("plainTextValue"), false));
    }

    public static void addContentRow(ReportTable table, String label, TextContentTable content) {
        table.addRow(new ReportTable.Row(ROW_CONTENT, label, content, false));
    }
}
