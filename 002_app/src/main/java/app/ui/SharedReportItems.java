package app.ui;

/** Report items of the shared report store. */
public final class SharedReportItems {

    private SharedReportItems() {
    }

    /** The item of the shared report with the id; null where the store has none. */
    public static ReportItem create(ReportStore store, String id) {
        // Always asks the store for the SHARED kind of item.
        return ReportItem.create(store, id, ReportItem.SHARED);
    }
}
