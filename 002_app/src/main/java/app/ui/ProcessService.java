package app.ui;

/**
 * Makes the programs the modeler runs (ExternalProcess).
 */
public class ProcessService {

    /**
     * One shared instance, made when the class loads.
     */
    private static final ProcessService INSTANCE = new ProcessService();

    public static ProcessService getInstance() {
        return INSTANCE;
    }

    /**
     * Each call makes a new ExternalProcess.
     */
    public ExternalProcess createProcess() {
        return new ExternalProcess();
    }
}
