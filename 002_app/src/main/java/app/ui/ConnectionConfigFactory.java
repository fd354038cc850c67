package app.ui;

import org.orm.cfg.JDBCConnectionSetting;

/** The connection of an ORM generation made from a connection setting (the .NET one, a second one). */
public class ConnectionConfigFactory {

    public ConnectionConfig create(NetConfig config) {
        // Uses the .NET config's own connection setting.
        return create(config.getConnection());
    }

    /**
     * Copies each field of the setting into a new config and adds the setting itself as its only
     * listed connection.
     */
    public ConnectionConfig create(JDBCConnectionSetting setting) {
        ConnectionConfig config = new ConnectionConfig();
        config.setUrl(setting.getConnectionURL());
        config.setDialect(setting.getDialect());
        config.setDriverFiles(setting.getDriverFiles());
        config.setDriverClass(setting.getDriverClass());
        config.setDriver(setting.getDriver());
        config.setUserName(setting.getUserName());
        config.setPassword(setting.getPassword());
        config.getConnectionSettings().add(setting);
        return config;
    }
}
