/*
 * Receives a busy flag, status text and message text from callers.
 */
package app.ui;

public interface StatusReporter {

    void setBusy(boolean busy);

    void setStatus(String str);

    void setMessage(String str);
}
