package app.ui;

/**
 * The glossary links of a diagram are stored under the key keyOf gives.
 */
public final class GlossaryLinks {

    private GlossaryLinks() {
    }

    public static String keyOf(Diagram2 diagram) {
        // For a diagram with id 42 the key is glossarylinks/42.
        return "glossarylinks/" + diagram.getId();
    }
}
