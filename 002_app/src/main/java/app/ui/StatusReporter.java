package app.ui;

/**
 * Callbacks through which a long task reports busy state, status and message text.
 */
public interface StatusReporter {

    void setBusy(boolean flag);

    void setStatus(String str);

    void setMessage(String str);
}
