// Stand-in for JDeveloper's offline database API (oracle.jdeveloper.cm.ds.db.Column), which no
// registry serves: only the members this program calls.
package oracle.jdeveloper.cm.ds.db;

/** A column of an offline table: its name, data type and precision. */
public class Column {

    private final String name;
    private final DataType dataType;
    private Long precision;

    public Column(String name, DataType dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Long getPrecision() {
        return precision;
    }

    public void setPrecision(Long precision) {
        this.precision = precision;
    }
}
