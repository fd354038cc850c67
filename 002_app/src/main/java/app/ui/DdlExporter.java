package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import org.hibernate.dialect.Dialect;
import org.hibernate.jdbc.util.FormatStyle;
import org.orm.ermodel.ERModel;

/**
 * Writes a database script file: the header, then each statement ended by the delimiter, laid out
 * as Hibernate lays DDL out where asked; gives the names of the files written.
 */
public class DdlExporter {

    private final Dialect dialect;

    private DdlExporter(Dialect dialect) {
        this.dialect = dialect;
    }

    public static DdlExporter forDialect(Dialect dialect) {
        return new DdlExporter(dialect);
    }

    /**
     * Writes the statements to the file at the path (its folders made where missing) in the
     * encoding (UTF-8 where null) and gives its name.
     */
    public String[] export(ERModel model, Dialect dialect, String path, String header, boolean formatted, String delimiter,
            Statement2[] statements, String encoding) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            // The result of mkdirs is not checked. If the folders cannot be made, opening the file
            // fails below.
            file.getParentFile().mkdirs();
        }
        // Only null becomes ";"; an empty delimiter is kept, so the statements then have no end
        // mark.
        String end = delimiter == null ? ";" : delimiter;
        // Opening replaces an existing file. An unknown encoding name raises an IOException here.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), encoding == null ? "UTF-8" : encoding)) {
            if (header != null && header.length() > 0) {
                out.write(header);
                // Exactly one blank line follows the header, whether or not the header already
                // ends with a newline.
                out.write(header.endsWith("\n") ? "\n" : "\n\n");
            }
            for (int i = 0; i < statements.length; i++) {
                // Formatted statements are trimmed so the formatter's surrounding whitespace does
                // not reach the file.
                String sql = formatted ? FormatStyle.DDL.getFormatter().format(statements[i].getSql()).trim() : statements[i].getSql();
                out.write(sql + end + "\n");
            }
        } catch (IOException e) {
            // Wrapped as unchecked, so callers see no checked exception. A partly written file can
            // remain.
            throw new java.io.UncheckedIOException(e);
        }
        return new String[] {file.getName()};
    }
}
