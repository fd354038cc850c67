package app.ui;

import java.sql.Connection;

/** A named session on a repository's database: its connection and the query timeout, in seconds. */
class DatabaseSession {

    final String name;
    final Connection connection;
    final int timeout;

    /**
     * Keeps the three values as given; no null or range check is made here.
     */
    DatabaseSession(String name, Connection connection, int timeout) {
        this.name = name;
        this.connection = connection;
        this.timeout = timeout;
    }
}
