package app.ui;

/**
 * The address of an element in another project: the project's id and the element's address
 * there, written as the two joined by "::" (AddressParser reads it back).
 */
public class ExternalAddress {

    public static final String SEPARATOR = "::";

    private final String projectId;
    private final String address;

    public ExternalAddress(String projectId, String address) {
        this.projectId = projectId;
        this.address = address;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Example: project id p1 and address x.y give "p1::x.y". A null part prints as "null".
        return projectId + SEPARATOR + address;
    }
}
