package app.ui;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.dialect.Dialect;
import org.orm.ertodb.DDLOptions;
import org.orm.ermodel.ERModel;

/**
 * The data definition statements of an entity relationship model in a database's dialect: tables
 * (columns with the dialect's type names, NOT NULL, UNIQUE, primary key), the sequences of the
 * columns whose generator is "sequence" (named by the generator's parameters, else
 * "&lt;table&gt;_seq"), and for an existing database the statements that bring it to the model
 * (new tables, new columns), and the foreign keys between its tables (added after the tables,
 * dropped before them). The tables of the model have no indexes of their own (a unique column is
 * declared UNIQUE), so none are written. Mode 0 is the Java ORM's connection,
 * 1 the .NET one, 2 a second connection; they write alike.
 */
public class DdlBuilder {

    private final DDLOptions options;
    /**
     * Only getMode reads the mode; no statement written here depends on it.
     */
    private final int mode;
    private String schema;
    private String catalog;

    public DdlBuilder(DDLOptions options, int mode) {
        this.options = options;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    private String name(String name, Dialect dialect) {
        // With the quote option set, every catalog, schema, table, column, constraint and sequence
        // name written here gets the dialect's quotes.
        return options.isQuoteNames() ? dialect.openQuote() + name + dialect.closeQuote() : name;
    }

    private String tableName(DbTable table, ERModel model, Dialect dialect) {
        // Schema precedence: the table's own schema, else the model's default schema, else the
        // builder's. An empty string counts as unset. For example, with catalog "db", an empty
        // table schema and model default "app", table T becomes db.app.T.
        String tableSchema = table.getSchema() != null && table.getSchema().length() > 0 ? table.getSchema()
                : model.getDefaultSchema() != null && model.getDefaultSchema().length() > 0 ? model.getDefaultSchema() : schema;
        StringBuilder qualified = new StringBuilder();
        if (catalog != null && catalog.length() > 0) {
            qualified.append(name(catalog, dialect)).append('.');
        }
        if (tableSchema != null && tableSchema.length() > 0) {
            qualified.append(name(tableSchema, dialect)).append('.');
        }
        return qualified.append(name(table.getName(), dialect)).toString();
    }

    private static DbColumn[] columns(DbTable table) {
        // Every child of type "DBColumn" must be a DbColumn, or arraycopy throws
        // ArrayStoreException.
        ModelElement2[] children = table.toChildrenArray("DBColumn");
        DbColumn[] columns = new DbColumn[children.length];
        System.arraycopy(children, 0, columns, 0, children.length);
        return columns;
    }

    private String columnDefinition(DbColumn column, Dialect dialect) {
        // A length of zero or less becomes 255 for the type name. For the precision, such a length
        // becomes 19, and the scale is clamped to at least 0. So type NULL, length 0 and scale -1
        // ask the dialect for VARCHAR(255) with precision 19 and scale 0.
        int length = column.getLength() > 0 ? column.getLength() : 255;
        String type = dialect.getTypeName(column.getSqlType() == java.sql.Types.NULL ? java.sql.Types.VARCHAR : column.getSqlType(),
                length, column.getLength() > 0 ? column.getLength() : 19, Math.max(column.getScale(), 0));
        StringBuilder sql = new StringBuilder(name(column.getName(), dialect)).append(' ').append(type);
        if (column.getDefaultValue() != null && column.getDefaultValue().length() > 0) {
            sql.append(" default ").append(column.getDefaultValue());
        }
        // A primary key column is always NOT NULL, whatever its nullable flag says.
        if (column.isPrimaryKey() || !column.isNullable()) {
            sql.append(" not null");
        } else {
            sql.append(dialect.getNullColumnString());
        }
        // UNIQUE is left off primary key columns, since the key already makes them unique.
        if (column.isUnique() && !column.isPrimaryKey()) {
            sql.append(" unique");
        }
        return sql.toString();
    }

    private String createTable(DbTable table, ERModel model, Dialect dialect) {
        StringBuilder sql = new StringBuilder(dialect.getCreateTableString()).append(' ').append(tableName(table, model, dialect)).append(" (");
        DbColumn[] columns = columns(table);
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columnDefinition(columns[i], dialect));
            // Several key columns form one composite key, in the order of the table's children.
            if (columns[i].isPrimaryKey()) {
                keys.add(name(columns[i].getName(), dialect));
            }
        }
        if (!keys.isEmpty()) {
            sql.append(", primary key (");
            for (int i = 0; i < keys.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(keys.get(i));
            }
            sql.append(')');
        }
        // The dialect's table type string follows the closing parenthesis.
        return sql.append(')').append(dialect.getTableTypeString()).toString();
    }

    public String[] createTables(ERModel model, Dialect dialect) {
        DbTable[] tables = model.getTables();
        String[] sql = new String[tables.length];
        for (int i = 0; i < tables.length; i++) {
            sql[i] = createTable(tables[i], model, dialect);
        }
        return sql;
    }

    /** The DROP TABLE statements, in the reverse order of the tables. */
    public String[] dropTables(ERModel model, Dialect dialect) {
        DbTable[] tables = model.getTables();
        String[] sql = new String[tables.length];
        for (int i = 0; i < tables.length; i++) {
            // Reverse order: with tables A, B, C the statements drop C, then B, then A.
            DbTable table = tables[tables.length - 1 - i];
            // The dialect decides whether "if exists" goes before or after the name; cascade is
            // only added with the option.
            sql[i] = "drop table " + (dialect.supportsIfExistsBeforeTableName() ? "if exists " : "") + tableName(table, model, dialect)
                    + (options.isCascadeDrop() ? dialect.getCascadeConstraintsString() : "")
                    + (dialect.supportsIfExistsAfterTableName() ? " if exists" : "");
        }
        return sql;
    }

    /**
     * The foreign keys between tables of the model ("DBForeignKey" elements of their repository):
     * each with the table that holds its columns, those columns and the columns they refer to (the
     * key's columns made for it, else the one column an import gave it).
     */
    private static List<Object[]> foreignKeys(ERModel model) {
        List<Object[]> keys = new ArrayList<Object[]>();
        DbTable[] tables = model.getTables();
        // The repository comes from the first table, so an empty model, or one without a
        // repository, gives no keys.
        if (tables.length == 0 || tables[0].getModelRepository() == null) {
            return keys;
        }
        List<DbTable> inModel = java.util.Arrays.asList(tables);
        for (java.util.Iterator i = tables[0].getModelRepository().iteratorFor("DBForeignKey"); i.hasNext();) {
            DeploymentNode key = (DeploymentNode) i.next();
            DbColumn[] columns = key.getKeyColumns();
            List<DbColumn> referenced = new ArrayList<DbColumn>();
            for (int c = 0; c < columns.length; c++) {
                ColumnRefs refs = columns[c].getReferences();
                // Only the first reference of each key column counts. A column with none adds
                // null, and that excludes the whole key below.
                referenced.add(refs.isEmpty() ? null : refs.get(0).getReferencedColumn());
            }
            // Fallback for a key with no key columns: the single column pair an import set on the
            // key.
            if (columns.length == 0 && key.getColumn() != null && key.getReferencedColumn() != null) {
                columns = new DbColumn[] {key.getColumn()};
                referenced.add(key.getReferencedColumn());
            }
            // A key without columns, or with any unresolved referenced column, is left out.
            if (columns.length == 0 || referenced.contains(null)) {
                continue;
            }
            // The holding table is the parent of the first key column, and the target is the
            // parent of the first referenced column. Both must be tables of this model, so a key
            // to a table outside it is never written.
            ModelElement2 holder = columns[0].getParent();
            ModelElement2 target = referenced.get(0).getParent();
            if (inModel.contains(holder) && inModel.contains(target)) {
                // Layout: key, holding table, key columns, target table, referenced columns.
                // createForeignKeys, dropForeignKeys and alterForeignKeys read these positions.
                keys.add(new Object[] {key, holder, columns, target, referenced.toArray(new DbColumn[referenced.size()])});
            }
        }
        return keys;
    }

    private static String constraintName(DeploymentNode key, ModelElement2 holder, ModelElement2 target) {
        // Without a name of its own a key is named FK_<holding table>_<target table>, for example
        // FK_Order_Customer. Two unnamed keys between the same tables therefore get the same name.
        return key.getName() != null && key.getName().length() > 0 ? key.getName() : "FK_" + holder.getName() + "_" + target.getName();
    }

    private String[] names(DbColumn[] columns, Dialect dialect) {
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = name(columns[i].getName(), dialect);
        }
        return names;
    }

    public String[] createForeignKeys(ERModel model, Dialect dialect) {
        List<Object[]> keys = foreignKeys(model);
        String[] sql = new String[keys.size()];
        for (int i = 0; i < sql.length; i++) {
            Object[] key = keys.get(i);
            DbTable holder = (DbTable) key[1];
            DbTable target = (DbTable) key[3];
            DbColumn[] referenced = (DbColumn[]) key[4];
            // True only when every referenced column is a primary key column; the dialect receives
            // this with the statement.
            boolean toPrimaryKey = true;
            for (int c = 0; c < referenced.length; c++) {
                toPrimaryKey &= referenced[c].isPrimaryKey();
            }
            sql[i] = "alter table " + tableName(holder, model, dialect) + dialect.getAddForeignKeyConstraintString(
                    name(constraintName((DeploymentNode) key[0], holder, target), dialect), names((DbColumn[]) key[2], dialect),
                    tableName(target, model, dialect), names(referenced, dialect), toPrimaryKey);
        }
        return sql;
    }

    public String[] dropForeignKeys(ERModel model, Dialect dialect) {
        List<Object[]> keys = foreignKeys(model);
        String[] sql = new String[keys.size()];
        for (int i = 0; i < sql.length; i++) {
            Object[] key = keys.get(i);
            sql[i] = "alter table " + tableName((DbTable) key[1], model, dialect) + dialect.getDropForeignKeyString()
                    + name(constraintName((DeploymentNode) key[0], (DbTable) key[1], (DbTable) key[3]), dialect);
        }
        return sql;
    }

    public String[] createIndexes(ERModel model, Dialect dialect) {
        return new String[0];
    }

    public String[] dropIndexes(ERModel model, Dialect dialect) {
        return new String[0];
    }

    /** The names of the sequences of the model's columns (generator "sequence"), once each. */
    private static List<String> sequenceNames(ERModel model) {
        List<String> names = new ArrayList<String>();
        DbTable[] tables = model.getTables();
        for (int i = 0; i < tables.length; i++) {
            DbColumn[] columns = columns(tables[i]);
            for (int c = 0; c < columns.length; c++) {
                // The generator is compared without case, so "SEQUENCE" also counts.
                if ("sequence".equalsIgnoreCase(columns[c].getGenerator())) {
                    String parameters = columns[c].getGeneratorParameters();
                    // The trimmed generator parameters name the sequence; when they are blank the
                    // name is <table>_seq, for example Order_seq. Names are compared with case, so
                    // one sequence shared by several columns is written once.
                    String name = parameters != null && parameters.trim().length() > 0 ? parameters.trim() : tables[i].getName() + "_seq";
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        return names;
    }

    public String[] createSequences(ERModel model, Dialect dialect) {
        List<String> sql = new ArrayList<String>();
        // A dialect without sequences gives no statements, even when columns use the "sequence"
        // generator.
        if (dialect.supportsSequences()) {
            List<String> names = sequenceNames(model);
            for (int i = 0; i < names.size(); i++) {
                // Each sequence starts at 1 and increases by 1.
                String[] statements = dialect.getCreateSequenceStrings(name(names.get(i), dialect), 1, 1);
                for (int s = 0; s < statements.length; s++) {
                    sql.add(statements[s]);
                }
            }
        }
        return sql.toArray(new String[sql.size()]);
    }

    public String[] dropSequences(ERModel model, Dialect dialect) {
        List<String> sql = new ArrayList<String>();
        if (dialect.supportsSequences()) {
            List<String> names = sequenceNames(model);
            for (int i = 0; i < names.size(); i++) {
                String[] statements = dialect.getDropSequenceStrings(name(names.get(i), dialect));
                for (int s = 0; s < statements.length; s++) {
                    sql.add(statements[s]);
                }
            }
        }
        return sql.toArray(new String[sql.size()]);
    }

    /**
     * What brings the database of the connection to the model: a CREATE TABLE for each table it
     * lacks, an ALTER TABLE ... ADD for each column a table of it lacks (names compared without
     * case). The schema is the qualifier where one is given, else the builder's.
     */
    public String[] alterTables(ERModel model, Connection connection, Dialect dialect, String password, String qualifier, ERModel target)
            throws SQLException {
        DatabaseMetaData metaData = connection.getMetaData();
        // The qualifier only changes where existing columns are looked up; the written names still
        // follow tableName's schema rules.
        String lookupSchema = qualifier != null && qualifier.length() > 0 ? qualifier : schema;
        List<String> sql = new ArrayList<String>();
        DbTable[] tables = target.getTables();
        for (int i = 0; i < tables.length; i++) {
            Set<String> existing = existingColumns(metaData, lookupSchema, tables[i].getName());
            // A table the database lacks gets its whole CREATE TABLE, and no column is compared.
            if (existing == null) {
                sql.add(createTable(tables[i], model, dialect));
                continue;
            }
            DbColumn[] columns = columns(tables[i]);
            for (int c = 0; c < columns.length; c++) {
                // Names are compared in upper case. Columns that only the database has are left
                // alone, since nothing is ever dropped here.
                if (!existing.contains(columns[c].getName().toUpperCase())) {
                    sql.add("alter table " + tableName(tables[i], model, dialect) + ' ' + dialect.getAddColumnString() + ' '
                            + columnDefinition(columns[c], dialect));
                }
            }
        }
        return sql.toArray(new String[sql.size()]);
    }

    /** The upper-case names of the table's columns in the database; null where it has no such table. */
    private static Set<String> existingColumns(DatabaseMetaData metaData, String schemaName, String table) throws SQLException {
        // The name is tried as given, in upper case and in lower case, because databases store
        // unquoted names in different cases. The first spelling that finds columns wins.
        String[] candidates = {table, table.toUpperCase(), table.toLowerCase()};
        for (int i = 0; i < candidates.length; i++) {
            // A null catalog and a null column pattern do not narrow the search. The table name is
            // a JDBC pattern, so "_" and "%" in it match other characters too.
            ResultSet result = metaData.getColumns(null, schemaName, candidates[i], null);
            try {
                Set<String> names = new HashSet<String>();
                while (result.next()) {
                    names.add(result.getString("COLUMN_NAME").toUpperCase());
                }
                // A table that reports no columns counts as missing.
                if (!names.isEmpty()) {
                    return names;
                }
            } finally {
                // Each result set is closed even when reading it throws.
                result.close();
            }
        }
        return null;
    }

    /** The foreign keys of the model the database does not have (by constraint name, on the table that holds the key). */
    public String[] alterForeignKeys(ERModel model, Connection connection, Dialect dialect) throws SQLException {
        DatabaseMetaData metaData = connection.getMetaData();
        List<Object[]> keys = foreignKeys(model);
        // keys and create both come from foreignKeys in the same order, so index i pairs a key
        // with its statement.
        String[] create = createForeignKeys(model, dialect);
        List<String> sql = new ArrayList<String>();
        for (int i = 0; i < create.length; i++) {
            Object[] key = keys.get(i);
            String constraint = constraintName((DeploymentNode) key[0], (DbTable) key[1], (DbTable) key[3]);
            // The key is looked up by the unqualified name of its holding table under the
            // builder's schema, not the qualifier. Constraint names are compared without case.
            if (!hasForeignKey(metaData, ((DbTable) key[1]).getName(), constraint)) {
                sql.add(create[i]);
            }
        }
        return sql.toArray(new String[sql.size()]);
    }

    private boolean hasForeignKey(DatabaseMetaData metaData, String table, String constraint) throws SQLException {
        String[] candidates = {table, table.toUpperCase(), table.toLowerCase()};
        for (int i = 0; i < candidates.length; i++) {
            ResultSet result = metaData.getImportedKeys(null, schema, candidates[i]);
            try {
                while (result.next()) {
                    if (constraint.equalsIgnoreCase(result.getString("FK_NAME"))) {
                        return true;
                    }
                }
            } finally {
                result.close();
            }
        }
        return false;
    }

    /** The sequences of the model the database does not have. */
    public String[] alterSequences(ERModel model, Connection connection, Dialect dialect) throws SQLException {
        if (!dialect.supportsSequences()) {
            return new String[0];
        }
        List<String> sql = new ArrayList<String>();
        List<String> names = sequenceNames(model);
        DatabaseMetaData metaData = connection.getMetaData();
        for (int i = 0; i < names.size(); i++) {
            // A sequence counts as present only if the driver lists its upper-case name among
            // tables of type SEQUENCE; otherwise its CREATE statements are added.
            ResultSet result = metaData.getTables(null, schema, names.get(i).toUpperCase(), new String[] {"SEQUENCE"});
            try {
                if (!result.next()) {
                    String[] statements = dialect.getCreateSequenceStrings(name(names.get(i), dialect), 1, 1);
                    for (int s = 0; s < statements.length; s++) {
                        sql.add(statements[s]);
                    }
                }
            } finally {
                result.close();
            }
        }
        return sql.toArray(new String[sql.size()]);
    }

    public String[] alterIndexes(ERModel model, Connection connection, Dialect dialect) {
        // Gives the same as createIndexes, which is no statements at all.
        return createIndexes(model, dialect);
    }
}
