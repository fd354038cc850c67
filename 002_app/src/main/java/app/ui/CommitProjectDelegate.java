package app.ui;

/**
 * Commit Project (Workshop): stays disabled. It needs the modeler's teamwork client, which is not
 * available, so no model is ever a teamwork project here and a commit to the teamwork server cannot start.
 */
public class CommitProjectDelegate extends WorkshopCommand {

    String getName() {
        return Localizer.getInstance().getString("Commit Project");
    }

    boolean canRun() {
        // Always false, which keeps the command disabled in every state.
        return false;
    }

    void execute() {
    }
}
