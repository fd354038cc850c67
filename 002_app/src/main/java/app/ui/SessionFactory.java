package app.ui;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Opens database sessions through a ConnectionProvider, by default with the factory's own
 * settings; SessionCreator opens them with its owner's name and settings instead.
 */
class SessionFactory {

    private final ConnectionProvider provider;
    private final ConnectionSettings settings;

    SessionFactory(ConnectionProvider provider, ConnectionSettings settings) {
        this.provider = provider;
        this.settings = settings;
    }

    public DatabaseSession createSession(String repoId, String name, int timeout, boolean autoCommit) {
        // Uses the factory's own settings; SessionCreator calls openSession with its owner's
        // settings instead.
        return openSession(repoId, name, timeout, autoCommit, settings);
    }

    /** Connects to the repository's database and sets the connection's auto-commit as asked. */
    DatabaseSession openSession(String repoId, String name, int timeout, boolean autoCommit,
            ConnectionSettings sessionSettings) {
        try {
            Connection connection = provider.connect(repoId, sessionSettings);
            // Auto-commit is set before the session is made, so the session starts in the mode
            // asked for.
            connection.setAutoCommit(autoCommit);
            return new DatabaseSession(name, connection, timeout);
        } catch (SQLException e) {
            // SQL failures become unchecked, with the session name and repository in the message.
            throw new IllegalStateException("Cannot open session " + name + " on " + repoId, e);
        }
    }
}
