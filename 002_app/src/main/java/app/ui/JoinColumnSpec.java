package app.ui;

/**
 * A join column of a mapping (@JoinColumn): its name, the column it refers to (null: the key of
 * the table referred to), whether it may be null and whether it is unique.
 */
public class JoinColumnSpec {

    private String name;
    private String referencedColumnName;
    /**
     * Until set, a join column may be null and is not unique.
     */
    private boolean nullable = true;
    private boolean unique;

    public JoinColumnSpec(String name, String referencedColumnName) {
        this.name = name;
        this.referencedColumnName = referencedColumnName;
    }

    public String getName() {
        return name;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public String getReferencedColumnName() {
        return referencedColumnName;
    }

    /**
     * The name of the column the join column refers to through the foreign key: the one given,
     * else the one key column of the key's "from" table; null where that table has none or several.
     */
    public String getReferencedColumnName(DeploymentNode foreignKey) {
        // A given name wins, even where the foreign key has no key columns.
        if (referencedColumnName != null) {
            return referencedColumnName;
        }
        DbColumn[] keys = foreignKey.getFromKeyColumns();
        // Only a single key column gives a name. With none, or with two or more, which one is
        // meant is not known, so the result is null.
        return keys.length == 1 ? keys[0].getName() : null;
    }

    /** A join column as an EJB relationship keeps it: name, uniqueness, nullability and the column it refers to. */
    public JoinColumnSpec(String name, boolean unique, boolean nullable, String refName) {
        // The argument order is name, unique, nullable, refName. The two-argument constructor
        // leaves nullable true and unique false.
        this(name, refName);
        this.unique = unique;
        this.nullable = nullable;
    }

    /** The name of the column referred to (getReferencedColumnName); null for the key of the table referred to. */
    public String getRefName() {
        return referencedColumnName;
    }
}
