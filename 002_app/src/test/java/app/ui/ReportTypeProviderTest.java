package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Toolbar › Report...'s options panel makes its report item from the store of its report type. */
class ReportTypeProviderTest {

    @AfterEach
    void clearStore() {
        // The store belongs to the shared AppContext, so "weekly" is removed to keep later tests
        // from seeing it.
        AppContext.getInstance().getUserReportStore().remove("weekly");
    }

    @Test
    void theItemComesFromTheStoreOfTheChosenType() {
        ReportPanel panel = new ReportPanel();
        ReportItem item = panel.getItemProvider().createReportItem();
        // With no report chosen, the provider gives the project report template, and the panel
        // keeps the item it made.
        assertEquals(AppContext.PROJECT_REPORT_TEMPLATE, item.getId());
        assertEquals(ReportItem.TEMPLATE, item.getType());
        assertSame(item, panel.getReportItem());

        panel.selectReport(ReportItem.USER, "weekly");
        // A user report missing from the store gives null, and the panel keeps its earlier item.
        assertNull(panel.getItemProvider().createReportItem());
        assertSame(item, panel.getReportItem());

        AppContext.getInstance().getUserReportStore().put("weekly", "Weekly");
        ReportItem weekly = panel.getItemProvider().createReportItem();
        assertEquals("Weekly", weekly.getName());
        assertEquals(ReportItem.USER, weekly.getType());
        assertSame(weekly, panel.getReportItem());

        // Both a shared report and an unknown type number (7) give null for the same id.
        panel.selectReport(ReportItem.SHARED, "weekly");
        assertNull(panel.getItemProvider().createReportItem());
        panel.selectReport(7, "weekly");
        assertNull(panel.getItemProvider().createReportItem());
    }
}
