package app.ui;

/** A table a foreign key starts at (DeploymentNode.setFromTable): a database table (DbTable). */
public interface TableRef {

    /**
     * The table's name.
     */
    String getName();
}
