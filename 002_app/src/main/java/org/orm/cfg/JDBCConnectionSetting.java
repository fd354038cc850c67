package org.orm.cfg;

/**
 * One database connection of the ORM: the JDBC driver (its name, class and the jar files it is
 * loaded from), the connection URL, the account and the Hibernate dialect class of the database.
 */
public class JDBCConnectionSetting {

    private String driver;
    private String driverClass;
    /**
     * Starts empty rather than null, so it can be split on ";" without a null check. The other
     * fields start null.
     */
    private String driverFiles = "";
    private String connectionURL;
    private String userName;
    private String password;
    private String dialect;

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverClass() {
        return driverClass;
    }

    public void setDriverClass(String driverClass) {
        this.driverClass = driverClass;
    }

    /** The driver's jar files, separated by ";" ("&lt;&lt;name&gt;&gt;": the files the driver registry keeps for it). */
    public String getDriverFiles() {
        return driverFiles;
    }

    public void setDriverFiles(String driverFiles) {
        this.driverFiles = driverFiles;
    }

    public String getConnectionURL() {
        return connectionURL;
    }

    public void setConnectionURL(String connectionURL) {
        this.connectionURL = connectionURL;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDialect() {
        return dialect;
    }

    public void setDialect(String dialect) {
        this.dialect = dialect;
    }
}
