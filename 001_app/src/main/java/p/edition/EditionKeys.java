package p.edition;

/**
 * The names under which a product's edition is stored: the product and edition keys, and the
 * product and edition attribute names.
 */
public class EditionKeys {
    private final String productKey;
    private final String editionKey;
    private final String productAttribute;
    private final String editionAttribute;

    /**
     * Four strings in a fixed order; swapping two still compiles, so keep product key, edition
     * key, product attribute, edition attribute.
     */
    public EditionKeys(String productKey, String editionKey, String productAttribute, String editionAttribute) {
        this.productKey = productKey;
        this.editionKey = editionKey;
        this.productAttribute = productAttribute;
        this.editionAttribute = editionAttribute;
    }
}
