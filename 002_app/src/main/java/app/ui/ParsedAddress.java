package app.ui;

/** An address taken apart by AddressResolver: the project it names and the address there. */
public class ParsedAddress {

    private final ExternalAddress address;

    public ParsedAddress(ExternalAddress address) {
        this.address = address;
    }

    /**
     * The project name is the address's project id as it stands.
     */
    public String getProjectName() {
        return address.getProjectId();
    }

    public String getAddress() {
        return address.getAddress();
    }
}
