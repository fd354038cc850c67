package app.ui;

/**
 * The name and type of the running product, as ProductEdition reads them from the product's
 * edition file (or its defaults where there is none).
 */
public final class ProductInfo {

    /**
     * productName, PRODUCT_NAME, NAME and applicationName always hold the same value; they all
     * follow ProductEdition.productName.
     */
    public static final String productName = ProductEdition.productName;

    public static final String PRODUCT_NAME = productName;

    public static final String NAME = productName;

    public static final String applicationName = productName;

    public static final char productType = ProductEdition.productType;

    private ProductInfo() {
    }
}
