package app.ui;

/**
 * A choice between true and false (CardCellEditor shows it as a check box): choices that are
 * exactly "true" and "false", in any letters' case.
 */
final class BooleanChoices {

    /** The card type a boolean choice is shown as: the check box instead of a card. */
    static final int TYPE = 1;

    static final String TRUE_VALUE = "true";

    static final String FALSE_VALUE = "false";

    private BooleanChoices() {
    }

    /** The choices are "true" and "false", each once, in any letters' case. */
    static boolean hasBooleanChoices(String[] choices) {
        // Exactly two non-null entries are needed. A null array or a null entry means no boolean
        // choice.
        if (choices == null || choices.length != 2 || choices[0] == null || choices[1] == null) {
            return false;
        }
        String first = choices[0].toLowerCase();
        String second = choices[1].toLowerCase();
        // Either order matches: {"False", "TRUE"} counts as well as {"true", "false"}.
        return (TRUE_VALUE.equals(first) && FALSE_VALUE.equals(second))
                || (FALSE_VALUE.equals(first) && TRUE_VALUE.equals(second));
    }

    /** A value of boolean choices: empty, or one of the two literals in any letters' case. */
    static boolean isBooleanChoice(String[] choices, String text) {
        if (!hasBooleanChoices(choices)) {
            return false;
        }
        // Null or empty text is accepted as a value of such choices.
        if (text == null || text.length() == 0) {
            return true;
        }
        String value = text.toLowerCase();
        return TRUE_VALUE.equals(value) || FALSE_VALUE.equals(value);
    }
}
