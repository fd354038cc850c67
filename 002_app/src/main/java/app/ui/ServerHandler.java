package app.ui;

/**
 * The handler of one type of server a deployment goes to (ApplicationServerHandler: the
 * application servers): its type, the work on the server's context before and after the
 * deployment (what prepareContext gives, finishContext is given), and the publishing of a
 * deployment through a DeploymentPublisher.
 */
public interface ServerHandler {

    String getServerType();

    String prepareContext(ServerContext context);

    /**
     * Called after the deployment with the same context prepareContext was given.
     */
    void finishContext(ServerContext context, String value);

    void publish(DeploymentPublisher publisher, String name, String target);
}
