package app.ui;

import java.util.Locale;

/** A table of a report page, its rows added in order, for the locale of the report. */
public class HtmlTable extends HtmlContainer {

    private final Locale locale;

    public HtmlTable(Locale locale) {
        super("table", null);
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Rows are written in the order they were added.
     */
    public void add(HtmlTableRow row) {
        super.add(row);
    }
}
