package app.edition;

/**
 * What the edition file holds of a product's edition and licence; a value the file lacks is null.
 */
public class EditionInfo {
    /**
     * The product name, version and installer licence key are written to the file but not read
     * back into this class.
     */
    private final String edition;
    private final String editionType;
    private final String licenseType;
    private final String licenseKey;
    private final String serialNumber;
    private final String activationCode;

    /**
     * This constructor is package-private, so only EditionStore builds these, in the order of the
     * keys edition through activation.code.
     */
    EditionInfo(String edition, String editionType, String licenseType, String licenseKey,
            String serialNumber, String activationCode) {
        this.edition = edition;
        this.editionType = editionType;
        this.licenseType = licenseType;
        this.licenseKey = licenseKey;
        this.serialNumber = serialNumber;
        this.activationCode = activationCode;
    }

    public String getEdition() {
        return edition;
    }

    public String getEditionType() {
        return editionType;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getActivationCode() {
        return activationCode;
    }
}
