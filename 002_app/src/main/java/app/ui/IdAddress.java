package app.ui;

/** Searches the address of the element with the id, in whichever index lists it. */
public class IdAddress extends AddressSearch {

    private final String id;

    public IdAddress(String id) {
        this.id = id;
    }

    @Override
    public AddressMatch search(MetaModelClass index) {
        // Null where this index has no model file for the id, so another index may match.
        return index.getModelFile(id) == null ? null : new AddressMatch(addressOf(index, id), null);
    }
}
