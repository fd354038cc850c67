package app.ui;

/**
 * The application server the modeler deploys to (ApplicationServerHandler readies it before a
 * deployment); the server itself is an outside program (ApplicationServer stands for it).
 */
public class ServerRegistry {

    private static final ServerRegistry INSTANCE = new ServerRegistry();

    /**
     * One server object for the whole program, made with the registry, so every caller gets the
     * same instance.
     */
    private final ApplicationServer server = new ApplicationServer();

    public static ServerRegistry getInstance() {
        return INSTANCE;
    }

    public ApplicationServer getServer() {
        return server;
    }
}
