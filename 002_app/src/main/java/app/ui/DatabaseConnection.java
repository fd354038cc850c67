package app.ui;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

/** An open connection to a database, as a generation from the database holds it. */
public class DatabaseConnection {

    private final Connection connection;

    public DatabaseConnection(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        // The same object the holder uses; closing it through here closes this holder's connection
        // too.
        return connection;
    }

    public boolean isClosed() throws SQLException {
        return connection.isClosed();
    }

    public DatabaseMetaData getMetaData() throws SQLException {
        return connection.getMetaData();
    }

    /**
     * Closes the wrapped JDBC connection; later calls to getMetaData on it fail with SQLException.
     */
    public void close() throws SQLException {
        connection.close();
    }
}
