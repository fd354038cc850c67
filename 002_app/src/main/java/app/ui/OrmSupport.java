package app.ui;

/**
 * The object-relational mapping of a project: generating its database.
 * <p>
 * Stand-in: the ORM generator is not part of this source tree (and the product's edition turns
 * its commands off, ProductFeatures), so generating the database, or the SQL of a diagram, tells
 * the user that it is not available and changes nothing.
 */
public class OrmSupport {

    OrmSupport() {
    }

    public void generateDatabase() {
        ImportManager.notAvailable("Generate Database");
    }

    public void generateSql(Diagram2 diagram, String command) {
        ImportManager.notAvailable("Generate SQL");
    }
}
