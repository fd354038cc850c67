package app.ui;

/**
 * The running product's edition, as ProductEdition reads it from the edition file; PetalModelFactory
 * asks it for the import limit of the edition.
 */
public class EditionManager {

    private static EditionManager instance;

    private EditionManager() {
    }

    /**
     * Synchronized, so two threads asking at first use still get one instance.
     */
    public static synchronized EditionManager getInstance() {
        if (instance == null) {
            instance = new EditionManager();
        }
        return instance;
    }

    /** The edition code of the running product (ProductEdition.editionCode). */
    public int getEdition() {
        // Read on every call, so a change to editionCode shows at once.
        return ProductEdition.editionCode;
    }
}
