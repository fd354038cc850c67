package app.setup;

/**
 * The installed product's name, version and product code, as the version file keeps them.
 */
public class VersionInfo {
    private final String name;
    private final String version;
    /**
     * One character, written to the version file as a one-character string.
     */
    private final char productCode;

    public VersionInfo(String name, String version, char productCode) {
        this.name = name;
        this.version = version;
        this.productCode = productCode;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public char getProductCode() {
        return productCode;
    }
}
