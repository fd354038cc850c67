package org.orm.cfg;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The database connections of an ORM configuration, in order; the first is the default one. Saved
 * as the Hibernate configuration of the generated code (ormmapping/database.cfg.xml).
 */
public class JDBCConnectionSettings {

    private final List<JDBCConnectionSetting> settings = new ArrayList<JDBCConnectionSetting>();

    public void add(JDBCConnectionSetting setting) {
        settings.add(setting);
    }

    public int size() {
        return settings.size();
    }

    /**
     * The connection at the position (from 1), the last one where there are fewer; a new empty one
     * where there are none.
     */
    public JDBCConnectionSetting getDefaultJDBCConnectionSetting(int position) {
        if (settings.isEmpty()) {
            return new JDBCConnectionSetting();
        }
        // Positions are clamped into range. With 3 connections, position 5 gives index 2 (the
        // last), and positions 0 or -4 give index 0 (the first).
        return settings.get(Math.max(0, Math.min(position, settings.size()) - 1));
    }

    /** Writes the default connection as a Hibernate configuration file (its folders made where missing). */
    public void save(String path) {
        // Only the first connection is written; any others are left out of the file.
        JDBCConnectionSetting setting = getDefaultJDBCConnectionSetting(1);
        File file = new File(path);
        // A bare file name has no parent folder to make.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Overwrites any existing file. The UTF-8 writer matches the encoding the first line
        // declares.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
            out.write("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n<hibernate-configuration>\n  <session-factory>\n");
            property(out, "connection.driver_class", setting.getDriverClass());
            property(out, "connection.url", setting.getConnectionURL());
            property(out, "connection.username", setting.getUserName());
            property(out, "connection.password", setting.getPassword());
            property(out, "dialect", setting.getDialect());
            out.write("  </session-factory>\n</hibernate-configuration>\n");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void property(Writer out, String name, String value) throws IOException {
        out.write("    <property name=\"" + name + "\">" + escape(value) + "</property>\n");
    }

    static String escape(String value) {
        // A null value writes an empty element. "&" is replaced first, so the entities added after
        // it are not escaped a second time.
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
