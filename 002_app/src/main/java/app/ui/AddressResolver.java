package app.ui;

/** Takes an address of another project apart (AddressParser); null for one of this project. */
public class AddressResolver {

    public ParsedAddress resolve(String address) {
        // Null input also gives null, since AddressParser finds no external address in it.
        ExternalAddress external = new AddressParser().parse(address);
        return external == null ? null : new ParsedAddress(external);
    }
}
