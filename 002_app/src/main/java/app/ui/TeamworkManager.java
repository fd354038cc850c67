package app.ui;

import org.eclipse.core.resources.IProject;

/**
 * The teamwork commands of the Eclipse plug-in (VPSDEECPlugin.getTeamworkManager): the teamwork
 * client, the server page that the modeler's Tools > Open Teamwork Client shows (ServerCheckStep:
 * the server's host, port and proxy, checked when shown and on Finish; the licence check stays in
 * force there).
 */
public class TeamworkManager {

    private ServerSetupModel model;

    /** Reads the teamwork server settings that the options keep (host, port, proxy). */
    public void prepareClient() {
        // Read once here; showServerPage reuses it, and without it reads fresh settings on each
        // call.
        model = new ServerSetupModel(Settings.getInstance());
    }

    /** Shows the teamwork client for the Eclipse project. */
    public void openClient(final IProject project) {
        // Uses the project passed in, not the one setProject keeps, so it needs none set.
        showServerPage(project, new ActionLabels().getLabel(157));
    }

    private IProject project;

    /** The project the next teamwork command works on (the commands below need one). */
    public void setProject(IProject project) {
        this.project = project;
    }

    /*
     * Each teamwork command starts in the teamwork client: the server page, titled with the
     * command and the project, checks the server (host, port, proxy) and then its licence key,
     * which stays in force (ServerSetupModel.hasValidLicense: no key is valid in this build), so
     * the page stays open until the user cancels it. Without a project nothing is shown.
     */

    public void commit() {
        runCommand("Commit Project");
    }

    public void update() {
        runCommand("Update Project");
    }

    public void branch() {
        runCommand("Branch Project");
    }

    public void merge() {
        runCommand("Merge Project");
    }

    public void revert() {
        runCommand("Revert Project");
    }

    public void switchProject() {
        runCommand("Switch Project");
    }

    public void tag() {
        runCommand("Tag Project");
    }

    private void runCommand(String label) {
        if (project != null) {
            showServerPage(project, Localizer.getInstance().getString(label));
        }
    }

    private void showServerPage(final IProject project, final String title) {
        final ServerSetupModel setup = model != null ? model : new ServerSetupModel(Settings.getInstance());
        // The dialog is built inside the queued task, not on the caller's thread.
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                // A null parent leaves the dialog without an owner window.
                new WizardDialog(null, title + " - " + project.getName(),
                        new WizardStep[] {new ServerCheckStep(setup, true, true)}).setVisible(true);
            }
        });
    }
}
