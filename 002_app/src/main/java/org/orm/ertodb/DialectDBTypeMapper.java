package org.orm.ertodb;

/**
 * The kind of database a Hibernate dialect class is for, as a bit: 1 other, 2 MySQL, 4 Oracle,
 * 8 Microsoft Access, 16 SQL Server, 32 PostgreSQL, 64 DB2, 128 HSQLDB, 256 Sybase, 512 Derby.
 */
public class DialectDBTypeMapper {

    private static final DialectDBTypeMapper INSTANCE = new DialectDBTypeMapper();

    private static final String[] NAMES = {"MySQL", "Oracle", "Access", "SQLServer", "PostgreSQL", "DB2", "HSQL", "Sybase", "Derby"};

    public static DialectDBTypeMapper instance() {
        return INSTANCE;
    }

    /** The kind of the dialect class's database, by its simple name; 1 where unknown or null. */
    public int getDBType(String dialectClass) {
        if (dialectClass != null) {
            // A name without a dot is taken whole (lastIndexOf gives -1, so the substring starts
            // at 0).
            String name = dialectClass.substring(dialectClass.lastIndexOf('.') + 1);
            for (int i = 0; i < NAMES.length; i++) {
                // Prefix match, first name wins: "MySQLInnoDBDialect" gives index 0.
                if (name.startsWith(NAMES[i])) {
                    // Index 0 gives 2 and index 8 gives 512, so 1 stays free for unknown dialects.
                    return 2 << i;
                }
            }
        }
        return 1;
    }
}
