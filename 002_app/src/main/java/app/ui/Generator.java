package app.ui;

/**
 * A generation that runs in a GenerationContext (the folders it writes to, the files it wrote).
 */
public interface Generator {

    /**
     * Marks a driver file that the driver registry resolved (a URL of a file), in the ";"-separated
     * driver files of a connection (JDBCUtil).
     */
    String DRIVER_PREFIX = "file:";

    /**
     * The context carries the output folders and collects the files written, so callers read the
     * results from it.
     */
    void generate(GenerationContext context);

    boolean isSupported();
}
