package app.ui;

import java.sql.Connection;
import java.sql.SQLException;

/** Opens a JDBC connection to a repository's database with the settings given (SessionFactory). */
interface ConnectionProvider {

    /**
     * A failure to connect comes as SQLException; the repository id names which database to open.
     */
    Connection connect(String repoId, ConnectionSettings settings) throws SQLException;
}
