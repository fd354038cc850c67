package app.ui;

import java.util.Properties;

/** The connection properties (user, password, ...) a database session is opened with (SessionFactory). */
class ConnectionSettings {

    final Properties properties;

    /**
     * Keeps the given Properties as they are; later changes to them show here.
     */
    ConnectionSettings(Properties properties) {
        this.properties = properties;
    }
}
