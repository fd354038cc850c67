package app.ui;

/**
 * The users of the modeler's session (ProjectSession): the user logged in to the session, null
 * while none is, and the records of the session's users (HtmlUtil.getCurrentUserName).
 */
public interface SessionState {

    /**
     * Callers must allow for null before reading the user's details.
     */
    UserInfo getCurrentUser();

    UserRecords getUserRecords();
}
