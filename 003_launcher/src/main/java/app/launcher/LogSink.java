package app.launcher;

/**
 * Once set through Log.setListener, receives every message and bypasses both the level filter and
 * the file.
 */
public interface LogSink {

    /**
     * This method should log data to the sink
     */
    public void write(String msg, int level);
}
