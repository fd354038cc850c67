/*
 * Runnable that shows the save-project error dialog. The dialog has a localized title, the given
 * help target, and a message chosen by whether problems were reported and whether a project name
 * is known.
 */
package app.ui;

import java.awt.Component;

class SaveErrorDialog implements Runnable {
    private final ProjectFrame projectFrame;
    private final boolean hasProblems;
    private final Component parentComponent;
    private final String projectName;
    private final HelpTarget helpTarget;

    SaveErrorDialog(ProjectFrame projectFrame, boolean hasProblems, Component parentComponent, String projectName, HelpTarget helpTarget) {
        this.projectFrame = projectFrame;
        this.hasProblems = hasProblems;
        this.parentComponent = parentComponent;
        this.projectName = projectName;
        this.helpTarget = helpTarget;
    }

    public void run() {
        // Four messages result: "There are some problems in saving project" or "Cannot save the
        // project", each with or without the quoted name. Only the title is localized; the message
        // text is not.
        if (hasProblems) {
            ErrorDialog.show(this.parentComponent, Localizer.getInstance().localize("Save Project"),
                    projectName == null ? "There are some problems in saving project..." :
                            "There are some problems in saving project \"" +
                                    projectName + "\"...",
                    helpTarget);
        } else {
            ErrorDialog.show(this.parentComponent, Localizer.getInstance().localize("Save Project"),
                    projectName == null ? "Cannot save the project..." :
                            "Cannot save the project \"" + projectName + "\"...",
                    helpTarget);
        }
    }
}
