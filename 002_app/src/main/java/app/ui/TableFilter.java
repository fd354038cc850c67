package app.ui;

/** Passes the database tables that are not deleted (DbScriptBuilder). */
public class TableFilter implements ModelElementFilter {

    public boolean accepts(ModelElement2 element) {
        // Refuses deleted tables, other elements and null.
        return element instanceof DbTable && !element.isDeleted();
    }
}
