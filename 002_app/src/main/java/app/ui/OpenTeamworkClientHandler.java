package app.ui;

/**
 * Open Teamwork Client... (Workshop): shows the modeler's teamwork client, as its Tools > Open
 * Teamwork Client does (the teamwork server page, ProjectFrame.openTeamworkClient).
 */
public class OpenTeamworkClientHandler extends WorkshopCommand {

    String getName() {
        return Localizer.getInstance().getString("Open Teamwork Client...");
    }

    boolean canRun() {
        // execute calls the frame without a null check, so the command stays disabled until the
        // frame exists.
        return ProjectFrame.getInstance() != null;
    }

    void execute() {
        ProjectFrame.getInstance().openTeamworkClient();
    }
}
