package app.ui;

import java.awt.Component;

/**
 * Shows the program's help (SpecificationDialogs.getDialogHandler; DefaultHelpHandler shows it in
 * the JavaHelp viewer).
 */
public interface HelpHandler {

    /** Shows the help page with the given id over the parent; a null id shows the default page. */
    void showHelp(String pageId, Component parentComponent) throws Exception;

    /** Whether the help can be shown. */
    boolean isEnabled();
}
