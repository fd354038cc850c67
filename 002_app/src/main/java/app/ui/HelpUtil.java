package app.ui;

import java.awt.Component;

/**
 * Opens the help over a component: the help handler's default page (SpecificationDialogs); a
 * failure is logged.
 */
public final class HelpUtil {

    private HelpUtil() {
    }

    public static void showHelp(Component parent) {
        try {
            SpecificationDialogs.getDialogHandler().showHelp(null, parent);
        } catch (Exception e) {
            // Logged and swallowed, so callers need not handle a missing or broken help.
            Log.logException(e);
        }
    }
}
