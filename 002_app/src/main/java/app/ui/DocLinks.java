package app.ui;

/**
 * The document links of a model are stored under the key keyOf gives.
 */
public final class DocLinks {

    private DocLinks() {
    }

    public static String keyOf(ModelElement2 element) {
        // An element with id "42" gives "doclinks/42".
        return "doclinks/" + element.getId();
    }
}
