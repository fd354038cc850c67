package p.suite;

import app.update.Product;

/**
 * An installer product that is a suite of several products; a product installed inside one is not
 * standalone.
 */
public abstract class MultiProductSuite extends Product {
    /**
     * Subclasses pass the suite's title and both icons straight on to Product.
     */
    protected MultiProductSuite(String title, String icon, String bigIcon) {
        super(title, icon, bigIcon);
    }
}
