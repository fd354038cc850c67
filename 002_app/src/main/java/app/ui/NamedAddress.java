package app.ui;

/**
 * Searches the address of the element with the id and gives it as an address of the named
 * project (ExternalAddress), so that another project finds the element there.
 */
public class NamedAddress extends IdAddress {

    private final String projectName;
    private final ModelElement2 element;

    public NamedAddress(String id, String projectName, ModelElement2 element) {
        super(id);
        this.projectName = projectName;
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    @Override
    public AddressMatch search(MetaModelClass index) {
        AddressMatch match = super.search(index);
        if (match == null || match.address == null || projectName == null) {
            return match;
        }
        return new AddressMatch(new FileLocator(new ExternalAddress(projectName, match.address.getAddress()).toString()), null);
    }
}
