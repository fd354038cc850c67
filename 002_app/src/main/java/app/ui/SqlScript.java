package app.ui;

/**
 * One statement of a generated SQL script and its kind, which decides the file it goes to when a
 * script is written to a file per kind (ScriptGenerator.generateScripts): a table's (and its
 * indexes' and foreign keys'), a stored procedure's, a trigger's, a sequence's, or sample data.
 */
public class SqlScript {

    /**
     * Kind codes; a script written per kind goes to one file per code.
     */
    public static final int TABLE = 0;
    public static final int PROCEDURE = 1;
    public static final int TRIGGER = 2;
    public static final int SEQUENCE = 3;
    public static final int SAMPLE = 4;

    private final int type;
    private final String statement;

    /**
     * The type is not checked against the codes above.
     */
    public SqlScript(int type, String statement) {
        this.type = type;
        this.statement = statement;
    }

    public int getType() {
        return type;
    }

    public String getStatement() {
        return statement;
    }
}
