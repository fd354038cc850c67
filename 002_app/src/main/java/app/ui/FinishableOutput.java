package app.ui;

import java.io.IOException;

/**
 * Output that writes what it still holds when finished, without being closed.
 */
public interface FinishableOutput {

    /**
     * Leaves the output open: closing it remains the caller's job.
     */
    void finish() throws IOException;
}
