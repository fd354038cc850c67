package app.ui;

/** The modeler's version as its clients tell servers (WorkflowClient.login): ProductEdition's version. */
final class VersionInfo {

    private VersionInfo() {
    }

    static String getVersion() {
        // Read on each call, so it always gives ProductEdition.version as it is then.
        return ProductEdition.version;
    }
}
