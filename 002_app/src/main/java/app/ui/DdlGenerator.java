package app.ui;

import org.hibernate.dialect.Dialect;
import org.orm.ermodel.ERModel;

/**
 * A writer of the data definition (DDL) scripts of an entity relationship model in a SQL dialect:
 * the statements it writes around each statement, how it splits and terminates them, and the
 * files it writes them to (ScriptGenerator is the one for plain SQL).
 */
public interface DdlGenerator {

    /**
     * The statements for the model in the dialect; each element of the array is one statement.
     */
    String[] getHeaderStatements(ERModel model, Dialect dialect);

    String[] getFooterStatements(ERModel model, Dialect dialect);

    String[] getPreStatements(ERModel model, Dialect dialect);

    String[] getPostStatements(ERModel model, Dialect dialect);

    /**
     * Each element of the result is one statement split out of the given text.
     */
    String[] toStatements(String statement);

    String[] toStatementLines(String statement);

    /** Writes the scripts; the names of the files written. */
    String[] generateScripts(ERModel model, Dialect dialect, String fileName, String details, String header,
            String charset, SqlScript[] scripts, boolean separateFiles);
}
