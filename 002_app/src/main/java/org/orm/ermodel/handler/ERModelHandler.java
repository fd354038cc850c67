package org.orm.ermodel.handler;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.orm.ermodel.ERModel;

import app.ui.DbColumn;
import app.ui.DbTable;
import app.ui.ModelElement2;

/**
 * Writes an entity relationship model as the ORM's XML file (ormmapping/&lt;project&gt;.erd.xml):
 * its tables with their schema and columns (name, java.sql.Types code, length, scale, key, null).
 */
public class ERModelHandler {

    public void save(String path, ERModel model) {
        // Unlike the connection settings' save, missing folders are not made here. The IOException
        // that follows is rethrown unchecked.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ERModel");
            attribute(out, "defaultSchema", model.getDefaultSchema());
            out.write(">\n");
            DbTable[] tables = model.getTables();
            for (int i = 0; i < tables.length; i++) {
                out.write("  <Table");
                attribute(out, "name", tables[i].getName());
                attribute(out, "schema", tables[i].getSchema());
                out.write(">\n");
                // Only "DBColumn" children are written, which the cast below relies on.
                ModelElement2[] columns = tables[i].toChildrenArray("DBColumn");
                for (int c = 0; c < columns.length; c++) {
                    DbColumn column = (DbColumn) columns[c];
                    out.write("    <Column");
                    attribute(out, "name", column.getName());
                    // Written as the java.sql.Types number, not as a type name.
                    attribute(out, "type", String.valueOf(column.getSqlType()));
                    attribute(out, "length", String.valueOf(column.getLength()));
                    attribute(out, "scale", String.valueOf(column.getScale()));
                    attribute(out, "primaryKey", String.valueOf(column.isPrimaryKey()));
                    attribute(out, "nullable", String.valueOf(column.isNullable()));
                    out.write("/>\n");
                }
                out.write("  </Table>\n");
            }
            out.write("</ERModel>\n");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void attribute(Writer out, String name, String value) throws IOException {
        // A null value leaves the attribute out; a null default schema writes no defaultSchema at
        // all.
        if (value != null) {
            // "&" goes first so the entities added after it stay as they are; ">" may stand in an
            // attribute value.
            out.write(" " + name + "=\"" + value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "\"");
        }
    }
}
