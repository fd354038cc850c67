/*
 * A session factory that opens every session with the session name and settings held by its owner.
 */
package app.ui;

/**
 * Creates database sessions using the owner's session name and settings.
 */
class SessionCreator extends SessionFactory {

    final SessionOwner outer;

    SessionCreator(SessionOwner outer, 
            ConnectionProvider conn, ConnectionSettings cs) {
        super(conn, cs);
        this.outer = outer;
    }

    @Override
    public DatabaseSession createSession(String repoId, String name,
            int timeout, boolean autoCommit) {
        // The name argument is not used; the owner's fields are read anew on each call.
        return super.openSession(repoId, outer.sessionName, timeout, autoCommit,
                outer.sessionSettings);
    }

}
