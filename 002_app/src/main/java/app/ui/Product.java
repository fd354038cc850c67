package app.ui;

/** The product's name as dialog titles show it (ProductInfo). */
public final class Product {

    /**
     * Takes ProductInfo.NAME, which in turn comes from ProductEdition.productName.
     */
    public static final String NAME = ProductInfo.NAME;

    private Product() {
    }
}
