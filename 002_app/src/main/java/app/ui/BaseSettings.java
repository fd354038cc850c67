package app.ui;

/**
 * Settings that carry the version of the format they were made in.
 */
public class BaseSettings {

    private int version;

    /**
     * The version is 0 until setVersion is called.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
