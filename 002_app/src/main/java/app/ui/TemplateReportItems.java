package app.ui;

/** Report items of the report template store. */
public final class TemplateReportItems {

    private TemplateReportItems() {
    }

    /** The item of the report template with the id; null where the store has none. */
    public static ReportItem create(ReportStore store, String id) {
        // The same as ReportItem.create, always with the TEMPLATE kind.
        return ReportItem.create(store, id, ReportItem.TEMPLATE);
    }
}
