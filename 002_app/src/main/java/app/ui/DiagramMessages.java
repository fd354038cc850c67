package app.ui;

/**
 * The messages of the Eclipse plug-in's diagram wizard.
 */
public final class DiagramMessages {

    private DiagramMessages() {
    }

    /** Why no diagram can be made: the product's edition has no diagrams (ProductFeatures). */
    public static String getUnavailableMessage() {
        return Localizer.getInstance().format("Diagrams are not available in this edition of {0}.",
                new String[] {ProductInfo.productName});
    }
}
