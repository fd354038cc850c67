package app.ui;

import javax.swing.JProgressBar;

/**
 * Validates a row of a progress table, showing its progress on the bar given; true when the row
 * passed.
 */
public interface RowValidator {

    /**
     * False means the row failed; the bar shows this row's progress.
     */
    boolean validate(TableRow row, JProgressBar progressBar);
}
