package org.orm.ermodel;

import app.ui.DbTable;

/**
 * The entity relationship model that data definition (DDL) scripts are generated from: its tables,
 * in order, and the schema of those without one of their own (none where null or empty).
 */
public class ERModel {

    private final DbTable[] tables;
    private final String defaultSchema;

    public ERModel(DbTable[] tables, String defaultSchema) {
        // Copied in and out, so changing the caller's array, or the one returned, leaves the model
        // as it was. The tables themselves are shared.
        this.tables = tables.clone();
        this.defaultSchema = defaultSchema;
    }

    public DbTable[] getTables() {
        return tables.clone();
    }

    public String getDefaultSchema() {
        return defaultSchema;
    }

    /** The tables of the model, in order. */
    public java.util.Iterator elementIterator() {
        return java.util.Arrays.asList(getTables()).iterator();
    }
}
