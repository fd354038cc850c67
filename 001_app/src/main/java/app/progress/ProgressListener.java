package app.progress;

/**
 * Receives the progress of a long task: its status, a detail line (null for none) and the range
 * and value of its progress.
 */
public interface ProgressListener {
    void setStatusText(String text);

    void setDetailText(String text);

    /**
     * The value is counted within the range set by the minimum and maximum below.
     */
    void setProgressValue(int value);

    void setProgressMaximum(int maximum);

    void setProgressMinimum(int minimum);

    void setCancelable(boolean cancelable);
}
