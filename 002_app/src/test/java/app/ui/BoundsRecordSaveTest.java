package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** CircleHandle's save: a shape's bounds record is written to its row of the database of records. */
class BoundsRecordSaveTest {

    @AfterEach
    void noDatabase() {
        // The connection URL is global. Clearing it keeps later tests away from this in-memory
        // database.
        DbUtil.setConnectionUrl(null);
    }

    @Test
    void savesTheRecordToItsRowAndUpdatesItOnTheNextSave() throws Exception {
        // With shutdown=true the in-memory database is dropped when its last connection closes.
        // That is why keep stays open while each save opens and closes its own connection.
        DbUtil.setConnectionUrl("jdbc:hsqldb:mem:bounds;shutdown=true");
        Connection keep = DbUtil.getConnection();
        try {
            String schema;
            try (InputStream in = BoundsRecordSaveTest.class.getResourceAsStream("bounds_record.sql")) {
                // The \A delimiter reads the whole script as one token. Comment lines are stripped
                // here and the trailing semicolon below, so the script runs as one statement.
                schema = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("(?m)^--.*$", "");
            }
            try (Statement create = keep.createStatement()) {
                create.execute(schema.trim().replaceAll(";$", ""));
            }

            BoundsRecord record = new BoundsRecord(1, 10, 10, 0, 0);
            record.setId("shape-7");
            record.setX(100);
            record.setY(40);
            record.setWidth(60);
            record.setHeight(30);
            // Marked dirty so that the first save writes the row.
            record.setDirty(true);
            try (Connection c = DbUtil.getConnection()) {
                record.save(c);
            }
            assertFalse(record.isDirty());

            // The width change alone has to lead to a write. The query below finds width 80 with
            // VERSION still 1.
            record.setWidth(80);
            try (Connection c = DbUtil.getConnection()) {
                record.save(c);
            }

            try (Statement query = keep.createStatement();
                    ResultSet rows = query.executeQuery(
                            "SELECT ID, VERSION, WIDTH, HEIGHT, X_OFFSET, Y_OFFSET FROM BOUNDS_RECORD")) {
                int count = 0;
                while (rows.next()) {
                    count++;
                    assertEquals("shape-7", rows.getString(1));
                    assertEquals(1, rows.getInt(2));
                    assertEquals(80, rows.getInt(3));
                    assertEquals(30, rows.getInt(4));
                    assertEquals(100, rows.getInt(5));
                    assertEquals(40, rows.getInt(6));
                }
                // One row: the second save updated the existing row instead of adding another.
                assertEquals(1, count);
            }
        } finally {
            keep.close();
        }
    }
}
