package app.ui;

/**
 * The texts of the workflow server's dialogs (PublishDialog): a text as Localizer gives it, and a
 * pattern filled from its arguments ("{0}", "{1}", ...).
 */
final class Messages2 {

    private Messages2() {
    }

    static String getString(String text) {
        return Localizer.getInstance().getText(text);
    }

    static String format(String pattern, Object... args) {
        // The pattern is localized first and then filled, so a localized text must keep the same
        // {n} placeholders; MessageFormat treats single quotes as escapes.
        return java.text.MessageFormat.format(getString(pattern), args);
    }
}
