package app.ui;

/**
 * The rules a multiplicity typed in place (MultiplicityEditor) must keep: the forms the
 * multiplicity dialog accepts (MultiplicityDialog.isMultiplicity).
 */
public final class NameRules {

    private NameRules() {
    }

    public static boolean isValid(String text) {
        return text != null && MultiplicityDialog.isMultiplicity(text);
    }
}
