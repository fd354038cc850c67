package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Types;

import org.junit.jupiter.api.Test;

/**
 * The database script's data (DbScriptBuilder): the project's tables that have rows, by name,
 * with their column names and each row's values in column order; a value given by reference takes
 * the referred value, and a DOUBLE (java.sql.Types 8) is quoted by the builder's switch.
 */
class DbScriptBuilderTest {

    @Test
    void tablesWithRowsAreMappedByNameWithTheirValues() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        DbTable orders = table(repository, "ORDERS");
        DbColumn id = column(repository, orders, "ID", Types.INTEGER);
        DbColumn price = column(repository, orders, "PRICE", Types.DOUBLE);
        DbColumn customer = column(repository, orders, "CUSTOMER", Types.INTEGER);
        // The text set on ORDERS comes back from getLuwText.
        orders.setModelPropertyAsString("luwText", "COMMIT;");
        DbTable customers = table(repository, "CUSTOMERS");
        DbColumn cid = column(repository, customers, "ID", Types.INTEGER);
        // EMPTY has no rows, so it is left out of the result.
        table(repository, "EMPTY");

        DbTableRecord customerRow = row(customers);
        TableRecordValue customerId = new TableRecordValue(cid, "7");
        customerRow.addChild((ChildElement) customerId);
        DbTableRecord orderRow = row(orders);
        // Values are added out of column order. The builder places them by column: ID, PRICE,
        // CUSTOMER.
        orderRow.addChild((ChildElement) new TableRecordValue(price, "9.5"));
        orderRow.addChild((ChildElement) new TableRecordValue(id, "1"));
        // This value refers to the customer row's ID value, and the script takes the referred "7".
        orderRow.addChild((ChildElement) new TableRecordValue(customer, customerId));

        TableMapping[] tables = new DbScriptBuilder().buildScript(project).getTables();
        // Tables come sorted by name, so CUSTOMERS precedes ORDERS although it was created later.
        assertEquals(2, tables.length);
        assertEquals("CUSTOMERS", tables[0].getName());
        assertArrayEquals(new String[] {"7"}, tables[0].getRows()[0].getValues());
        assertEquals("ORDERS", tables[1].getName());
        assertEquals("COMMIT;", tables[1].getLuwText());
        assertArrayEquals(new String[] {"ID", "PRICE", "CUSTOMER"}, tables[1].getColumnNames());
        // PRICE is a DOUBLE and comes out quoted. The INTEGER values do not.
        assertArrayEquals(new String[] {"1", "'9.5'", "7"}, tables[1].getRows()[0].getValues());
    }

    private static DbTable table(ModelRepository2 repository, String name) {
        DbTable table = (DbTable) repository.createElement("DBTable");
        table.setName(name);
        return table;
    }

    private static DbColumn column(ModelRepository2 repository, DbTable table, String name, int type) {
        DbColumn column = (DbColumn) repository.createElement("DBColumn");
        column.setName(name);
        column.setSqlType(type);
        table.addChild(column);
        return column;
    }

    /**
     * The data container is created on a table's first row and reused for later rows.
     */
    private static DbTableRecord row(DbTable table) {
        ColumnContainer data = table.getDataContainer();
        if (data == null) {
            data = new ColumnContainer();
            table.addChild(data);
        }
        DbTableRecord row = new DbTableRecord();
        data.addChild(row);
        return row;
    }
}
