package app.ui;

import java.util.Date;

/**
 * When a periodic task runs first.
 */
public class StartTime {

    private final Date date;

    /**
     * The date object is kept as given, so later changes to it show through getDate.
     */
    public StartTime(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
