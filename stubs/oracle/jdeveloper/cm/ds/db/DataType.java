// Stand-in for JDeveloper's offline database API (oracle.jdeveloper.cm.ds.db.DataType), which no
// registry serves: only the members this program calls.
package oracle.jdeveloper.cm.ds.db;

/** A column data type of a database: its name and whether it takes a precision. */
public class DataType {

    private final String name;
    private final boolean allowPrecision;
    private final boolean precisionRequired;

    public DataType(String name, boolean allowPrecision, boolean precisionRequired) {
        this.name = name;
        this.allowPrecision = allowPrecision;
        this.precisionRequired = precisionRequired;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowPrecision() {
        return allowPrecision;
    }

    public boolean isPrecisionRequired() {
        return precisionRequired;
    }
}
