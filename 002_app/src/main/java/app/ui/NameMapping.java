package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The tables of a database script, in the order they are added (DbScriptBuilder). */
public class NameMapping {

    private final List<TableMapping> tables = new ArrayList<TableMapping>();

    public void addTable(TableMapping table) {
        tables.add(table);
    }

    public TableMapping[] getTables() {
        return tables.toArray(new TableMapping[tables.size()]);
    }
}
