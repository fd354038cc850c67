package app.ui;

import java.util.Vector;

/** The tables read from the database of a Generate Code From Database wizard (TableItems). */
public class DatabaseModel {

    private final Vector tables = new Vector();

    /**
     * Gives the live vector itself, not a copy, so a caller that adds to it changes the model's
     * tables.
     */
    public Vector getTables() {
        return tables;
    }
}
