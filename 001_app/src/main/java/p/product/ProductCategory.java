package p.product;

/**
 * The kind of modelling a product is for.
 */
public enum ProductCategory {
    /**
     * The only category, so every product belongs to it.
     */
    BUSINESS_PROCESS
}
