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
        model = new ServerSetupModel(Settings.getInstance());
    }

    /** Shows the teamwork client for the Eclipse project. */
    public void openClient(final IProject project) {
        final ServerSetupModel setup = model != null ? model : new ServerSetupModel(Settings.getInstance());
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                new WizardDialog(null, new ActionLabels().getLabel(157) + " - " + project.getName(),
                        new WizardStep[] {new ServerCheckStep(setup, true, true)}).setVisible(true);
            }
        });
    }
}
