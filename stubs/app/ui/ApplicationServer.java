package app.ui;

/**
 * Stand-in for the application server the modeler deploys enterprise beans to (JBoss, WebLogic,
 * WebSphere, ...; ServerRegistry holds it): an outside server program that is not part of this
 * build. prepare only records that the server was readied for a deployment.
 */
public class ApplicationServer {

    private int preparations;

    public void prepare() {
        preparations++;
    }
}
