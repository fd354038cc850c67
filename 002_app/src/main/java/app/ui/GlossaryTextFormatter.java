package app.ui;

/** Writes a step's name as a diagram built from the steps shows it: its references as the names of the elements they address. */
public final class GlossaryTextFormatter {

    private GlossaryTextFormatter() {
    }

    public static String format(String text, ModelElement2 element, ModelRepository2 repository) {
        // Passes the same three arguments unchanged to TokenStyles.format.
        return TokenStyles.format(text, element, repository);
    }
}
