// Stand-in for JDeveloper's offline database API (oracle.jdeveloper.offlinedb.OfflineDBObjectProvider),
// which no registry serves: only the members this program calls.
package oracle.jdeveloper.offlinedb;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jdeveloper.cm.ds.db.DataType;

/** An offline database of the IDE: the data types it knows, by name. */
public class OfflineDBObjectProvider {

    private final Map<String, DataType> dataTypes = new LinkedHashMap<String, DataType>();

    public void addDataType(DataType type) {
        dataTypes.put(type.getName(), type);
    }

    /** The data type of the name, or null. */
    public DataType getDataType(String name) {
        return dataTypes.get(name);
    }
}
