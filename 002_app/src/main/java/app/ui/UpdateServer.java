package app.ui;

/**
 * The update server a plug-in is updated from, by its domain.
 */
public class UpdateServer {

    private final String domain;

    /**
     * Kept as given, with no check on the domain.
     */
    public UpdateServer(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }
}
