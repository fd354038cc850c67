package app.ui;

/** Holds the name and settings its sessions are opened with (SessionCreator). */
class SessionOwner {

    /**
     * Fixed when the owner is made; every session it opens uses these same values.
     */
    final String sessionName;
    final ConnectionSettings sessionSettings;

    SessionOwner(String sessionName, ConnectionSettings sessionSettings) {
        this.sessionName = sessionName;
        this.sessionSettings = sessionSettings;
    }
}
