package app.update;

/**
 * An installer product that is the BP-VA for Workflowmatic product (code 'd'); InstallContext and the shortcut listener tell the products
 * apart by this type.
 */
public abstract class WorkflowProduct extends Product {
    /**
     * Subclasses must still call initialize once they are constructed.
     */
    protected WorkflowProduct(String title, String icon, String bigIcon) {
        super(title, icon, bigIcon);
    }
}
