package app.ui;

/**
 * Gives the branch and the revision history of the server's copy of a teamwork project.
 */
public interface RevisionHistoryProvider {

    /**
     * Both calls take the server's copy, not the local project.
     */
    String getBranchName(Project2 remoteProject);

    RevisionHistoryEntry[] getRevisionHistory(Project2 remoteProject);
}
