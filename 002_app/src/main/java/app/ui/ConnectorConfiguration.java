package app.ui;

/**
 * How a connector behavior reads its requests: the key its source element is named under.
 */
public class ConnectorConfiguration {

    private final String sourceKey;

    public ConnectorConfiguration(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    /**
     * The key the request's source element is found under.
     */
    public String getSourceKey() {
        return sourceKey;
    }
}
