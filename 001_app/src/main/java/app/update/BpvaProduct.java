package app.update;

/**
 * An installer product that is the BP-VA product (code 'b'); InstallContext and the shortcut listener tell the products
 * apart by this type.
 */
public abstract class BpvaProduct extends Product {
    /**
     * Subclasses must still call initialize once they are constructed.
     */
    protected BpvaProduct(String title, String icon, String bigIcon) {
        super(title, icon, bigIcon);
    }
}
