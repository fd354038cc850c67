package app.ui;

/**
 * A flag written as text: "true" in any case is true, any other text (or null) false.
 */
final class BooleanText {

    private BooleanText() {
    }

    static boolean parse(String text) {
        // Blanks around the text are ignored: " True " parses as true, "yes" as false.
        return text != null && text.trim().equalsIgnoreCase("true");
    }
}
