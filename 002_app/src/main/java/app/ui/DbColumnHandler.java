package app.ui;

/**
 * The handler of an ElementSupport for the items a database column owns.
 */
class DbColumnHandler implements SupportHandler {

    /**
     * The column this handler was made for, fixed at construction.
     */
    private final DbColumn column;

    DbColumnHandler(DbColumn column) {
        this.column = column;
    }
}
