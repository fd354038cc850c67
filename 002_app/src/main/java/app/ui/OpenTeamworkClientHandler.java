package app.ui;

/**
 * Open Teamwork Client... (Workshop): stays disabled. It needs the modeler's teamwork client, which is not part of
 * this build, so no model is ever a teamwork project here and the teamwork client cannot start.
 */
public class OpenTeamworkClientHandler extends WorkshopCommand {

    String getName() {
        return Localizer.getInstance().getString("Open Teamwork Client...");
    }

    boolean canRun() {
        return false;
    }

    void execute() {
    }
}
