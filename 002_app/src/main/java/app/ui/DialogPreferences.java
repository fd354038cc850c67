package app.ui;

import java.awt.Component;

/**
 * Whether the program's information messages are shown: the option dialog.showMessages (Settings),
 * on unless it is "false".
 */
class DialogPreferences {

    static final String SHOW_MESSAGES_OPTION = "dialog.showMessages";

    private DialogPreferences() {
    }

    static boolean shouldShowMessage(Component parent) {
        // Only the exact string "false" hides messages; a missing option, or "FALSE", shows them.
        return !"false".equals(Settings.getInstance().get(SHOW_MESSAGES_OPTION));
    }
}
