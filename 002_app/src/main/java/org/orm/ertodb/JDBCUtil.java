package org.orm.ertodb;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Opens database connections through a JDBC driver loaded from its jar files, and shuts down the
 * databases that run inside this program (HSQLDB files, embedded Derby).
 */
public class JDBCUtil {

    /**
     * The driver of the last successful connection, shared by all callers. shutdownDerby reads it.
     */
    private static Driver lastDriver;

    private JDBCUtil() {
    }

    /**
     * A connection to the URL through the driver class, loaded from the jar files (separated by
     * ";"; an entry may be a URL, "file:..."), else from this program's class path.
     */
    public static Connection getConnection(String driverFiles, String driverClass, String url, String password, String userName)
            throws ClassNotFoundException, SQLException {
        // Connects through the driver instance itself, so the driver need not be registered with
        // DriverManager.
        Driver driver = loadDriver(driverFiles, driverClass);
        Properties info = new Properties();
        if (userName != null) {
            info.put("user", userName);
        }
        if (password != null) {
            info.put("password", password);
        }
        // Per the JDBC Driver contract, connect returns null for a URL the driver does not handle.
        Connection connection = driver.connect(url, info);
        if (connection == null) {
            throw new SQLException("The driver " + driverClass + " does not accept the URL " + url);
        }
        lastDriver = driver;
        return connection;
    }

    private static Driver loadDriver(String driverFiles, String driverClass) throws ClassNotFoundException {
        List<URL> urls = new ArrayList<URL>();
        // Null or empty leaves the list of URLs empty, and the driver then comes from this
        // program's class loader.
        String[] files = driverFiles == null ? new String[0] : driverFiles.split(";");
        for (int i = 0; i < files.length; i++) {
            String file = files[i].trim();
            if (file.length() == 0) {
                continue;
            }
            try {
                // "file:" entries are read as URLs; other entries are read as paths, relative ones
                // against the working directory.
                urls.add(file.startsWith("file:") ? new URL(file) : new File(file).toURI().toURL());
            } catch (MalformedURLException e) {
                // A bad entry fails the load with the entry named, rather than being skipped.
                throw new ClassNotFoundException(driverClass + " (" + file + ")", e);
            }
        }
        // Parent-first delegation: a class this program's loader can see is taken from there
        // before the jar files.
        ClassLoader loader = urls.isEmpty() ? JDBCUtil.class.getClassLoader()
                : new URLClassLoader(urls.toArray(new URL[urls.size()]), JDBCUtil.class.getClassLoader());
        try {
            // Initializing the class runs its static initializer; the driver must have a
            // no-argument constructor.
            return (Driver) Class.forName(driverClass, true, loader).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // Rethrown as is, so it is not wrapped a second time below.
            throw e;
        } catch (Exception e) {
            // Reflection failures, and a class that is not a Driver, are reported as the class not
            // being found.
            throw new ClassNotFoundException(driverClass, e);
        }
    }

    /** Shuts the HSQLDB database of the connection down, so its files are written and closed. */
    public static void shutdownHSQL(Connection connection) throws SQLException {
        // Only the statement is closed, even when SHUTDOWN fails; the caller keeps and closes the
        // connection.
        Statement statement = connection.createStatement();
        try {
            statement.execute("SHUTDOWN");
        } finally {
            statement.close();
        }
    }

    /** Shuts the embedded Derby database of the URL down through the driver last connected with. */
    public static void shutdownDerby(String url, String password, String userName) throws SQLException {
        // Before any connection there is no driver to reach Derby through, so nothing happens.
        if (lastDriver == null) {
            return;
        }
        Properties info = new Properties();
        if (userName != null) {
            info.put("user", userName);
        }
        if (password != null) {
            info.put("password", password);
        }
        // Drops the attributes after the first ";": "jdbc:derby:db;create=true" becomes
        // "jdbc:derby:db;shutdown=true".
        String base = url.indexOf(';') < 0 ? url : url.substring(0, url.indexOf(';'));
        try {
            Connection connection = lastDriver.connect(base + ";shutdown=true", info);
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            // Derby tells of a shut down database by this exception (SQL state 08006).
            if (!"08006".equals(e.getSQLState()) && !"XJ015".equals(e.getSQLState())) {
                // Either state counts as a finished shutdown; any other failure reaches the
                // caller.
                throw e;
            }
        }
    }
}
