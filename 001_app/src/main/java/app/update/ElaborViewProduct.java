package app.update;

/**
 * An installer product that is the ElaborView product (code 'c'); InstallContext and the shortcut listener tell the products
 * apart by this type.
 */
public abstract class ElaborViewProduct extends Product {
    /**
     * Subclasses must still call initialize once they are constructed.
     */
    protected ElaborViewProduct(String title, String icon, String bigIcon) {
        super(title, icon, bigIcon);
    }
}
