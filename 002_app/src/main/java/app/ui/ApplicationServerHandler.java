/*
 * Server handler of type APPLICATION_SERVER. Context preparation and finishing call begin and end
 * on the given context. Publishing first prepares the registry's current server, then deploys the
 * target.
 */
package app.ui;

public class ApplicationServerHandler implements ServerHandler {
    public static final String SERVER_TYPE = "APPLICATION_SERVER";

    public String getServerType() {
        return "APPLICATION_SERVER";
    }

    public String prepareContext(ServerContext context) {
        context.begin();
        // No prepared value is produced, and finishContext ends the context whatever value it
        // receives.
        return null;
    }

    public void finishContext(ServerContext context, String value) {
        context.end();
    }

    public void publish(DeploymentPublisher publisher, String name, String target) {
        ServerRegistry.getInstance().getServer().prepare();
        publisher.deploy(target, null);
    }
}
