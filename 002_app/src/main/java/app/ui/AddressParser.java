package app.ui;

/** Tells an address of another project (ExternalAddress) from one of this project. */
public class AddressParser {

    /** The external address written in the text, or null where it is an address of this project. */
    public ExternalAddress parse(String address) {
        int at = address == null ? -1 : address.indexOf(ExternalAddress.SEPARATOR);
        // A separator at the very start leaves no project part, so the text counts as an address
        // of this project.
        if (at <= 0) {
            return null;
        }
        return new ExternalAddress(address.substring(0, at), address.substring(at + ExternalAddress.SEPARATOR.length()));
    }
}
