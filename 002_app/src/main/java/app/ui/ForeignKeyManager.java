package app.ui;

import java.util.Iterator;

/** Finds the foreign keys of the model and reads the multiplicities of their ends. */
public class ForeignKeyManager {

    private static final ForeignKeyManager INSTANCE = new ForeignKeyManager();

    public static ForeignKeyManager getInstance() {
        return INSTANCE;
    }

    /** The foreign key into the table whose columns refer to the column; null where there is none. */
    public DeploymentNode findForeignKey(DbTable table, DbColumn referenced) {
        ModelRepository2 repository = table.getModelRepository();
        // An element outside any repository has no foreign keys.
        if (repository == null) {
            return null;
        }
        for (Iterator i = repository.iteratorFor("DBForeignKey"); i.hasNext();) {
            DeploymentNode key = (DeploymentNode) i.next();
            // Only keys that point into the given table are considered.
            if (key.getToModelElement() != table) {
                continue;
            }
            DbColumn[] columns = key.getKeyColumns();
            for (int c = 0; c < columns.length; c++) {
                for (Iterator r = columns[c].getReferences().iterator(); r.hasNext();) {
                    // Matches on identity: only the very column object counts, not an equal one.
                    if (((ColumnRef) r.next()).getReferencedColumn() == referenced) {
                        return key;
                    }
                }
            }
        }
        return null;
    }

    /** The end whose table holds the association's foreign key: the end of many objects (the "to" end where neither or both are). */
    public RelationshipEnd getOwningEnd(ActorNode association) {
        RelationshipEnd2 from = association.getFrom();
        RelationshipEnd2 to = association.getTo();
        // The from end wins only where it is many and the to end is not; in every other case the
        // to end is returned, even when it is null.
        if (from != null && isMany(from.getMultiplicity()) && (to == null || !isMany(to.getMultiplicity()))) {
            return from;
        }
        return to;
    }

    /** The upper bound of the multiplicity ("1", "0..*", "2..5"); 1 for none, -1 for "*". */
    private static int upper(String multiplicity) {
        if (multiplicity == null || multiplicity.trim().length() == 0 || "Unspecified".equals(multiplicity)) {
            return 1;
        }
        // The text after the last dot is the upper bound: "2..5" gives "5", "0..*" gives "*", and
        // "1", which has no dot, gives "1".
        String bound = multiplicity.substring(multiplicity.lastIndexOf('.') + 1).trim();
        // "*" and "n" in either case stand for an unbounded upper limit.
        if ("*".equals(bound) || "n".equalsIgnoreCase(bound)) {
            return -1;
        }
        try {
            return Integer.parseInt(bound);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public boolean isExactlyOne(String multiplicity) {
        // Only these exact strings count; " 1" or "0..1" do not.
        return "1".equals(multiplicity) || "1..1".equals(multiplicity);
    }

    /** One object at most: exactly one, or "0..1" where optional. */
    public boolean isSingle(String multiplicity, boolean optional) {
        return optional ? "0..1".equals(multiplicity) : isExactlyOne(multiplicity);
    }

    /** Many objects: at least one ("1..*") where not optional, any number ("*", "0..*") where optional. */
    public boolean isMultiple(String multiplicity, boolean optional) {
        if (!isMany(multiplicity)) {
            return false;
        }
        // The multiplicity cannot be null here, because a null one is never many.
        boolean fromZero = "*".equals(multiplicity) || multiplicity.startsWith("0");
        // For example, "1..*" is multiple only where not optional, and "0..*" only where optional.
        return optional == fromZero;
    }

    public boolean isMany(String multiplicity) {
        int upper = upper(multiplicity);
        // Unbounded (-1) or greater than 1; for example, "0..1" is not many but "2..5" is.
        return upper < 0 || upper > 1;
    }
}
