package app.ui;

import java.awt.Component;

/** The view's help (the export dialogs' sub-diagram help): the help over the component (HelpUtil). */
public final class ViewActions {

    private ViewActions() {
    }

    public static void showHelp(Component parent) {
        // The parent is passed on for HelpUtil to show the help over.
        HelpUtil.showHelp(parent);
    }
}
