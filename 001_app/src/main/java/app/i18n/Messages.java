package app.i18n;

/**
 * The user interface's texts. The program is in English only, so a text translates to itself.
 */
public class Messages {
    private static final Messages instance = new Messages();

    public static Messages getInstance() {
        return instance;
    }

    /**
     * The identity mapping lets callers wrap every text now without changing the output.
     */
    public String translate(String text) {
        return text;
    }
}
