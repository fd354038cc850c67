package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What an export reports: its items in order; it failed when one of them is an error.
 */
public class ExportResult {

    private final List<ProgressItem> items = new ArrayList<ProgressItem>();

    public void addItem(ProgressItem item) {
        items.add(item);
    }

    public List<ProgressItem> getItems() {
        // A copy, so callers cannot change the result through it; addItem is the only way to add
        // items.
        return new ArrayList<ProgressItem>(items);
    }

    public boolean hasErrors() {
        for (ProgressItem item : items) {
            // Only ERROR severity makes the export fail; any other severity leaves it good.
            if (item.getSeverity() == ProgressReporter.ERROR) {
                return true;
            }
        }
        return false;
    }
}
