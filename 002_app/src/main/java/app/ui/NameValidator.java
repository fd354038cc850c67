package app.ui;

/** Whether a text is a valid name of a kind: kind 1, a class name (a Java identifier). */
public final class NameValidator {

    private NameValidator() {
    }

    public static boolean isValid(int kind, String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        if (kind != 1) {
            return text.trim().length() > 0;
        }
        if (!Character.isJavaIdentifierStart(text.charAt(0))) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (!Character.isJavaIdentifierPart(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
