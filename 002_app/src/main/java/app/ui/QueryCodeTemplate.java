package app.ui;

/**
 * The persistence code written for a persistent class (create, load, find, query, save, delete),
 * in the form of one persistence framework. The number of queries written so far is counted.
 */
public abstract class QueryCodeTemplate {

    private final NHibernateCodeGenerator generator;

    /**
     * Counts the beginQuery calls; nothing here resets it.
     */
    private int queryCount;

    protected QueryCodeTemplate(NHibernateCodeGenerator generator) {
        this.generator = generator;
    }

    /** How the generated code reaches the session (NHibernateCodeGenerator's modes). */
    protected int getGenerationMode() {
        // This is read from the generator on every call, so a mode changed there is seen at once.
        return generator.getGenerationMode();
    }

    /** Marks the start of a query's text. */
    protected void beginQuery() {
        // Call this once before each query's text, or getQueryCount will not match the number of
        // queries written.
        queryCount++;
    }

    /** The number of queries written so far. */
    public int getQueryCount() {
        return queryCount;
    }

    public abstract String getCreateCode(String displayedName);

    public abstract String getLoadCode(String displayedName, String[] keys);

    public abstract String getFindCode(String displayedName, String[] keys);

    public abstract String getQueryCode(String displayedName, String returnElement, String[] keys);

    public abstract String getSaveCode(String displayedName);

    public abstract String getDeleteCode(String displayedName);
}
