/*
 * Helpers for offline database columns: looking up the NUMBER data type and building a column with
 * a minimum precision where its type requires one.
 */
package app.ui;

import oracle.jdeveloper.cm.ds.db.Column;
import oracle.jdeveloper.cm.ds.db.DataType;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class OfflineDbColumns {

    public static DataType getNumberDataType(OfflineDBObjectProvider dataTypeProvider) {
        if (dataTypeProvider != null) {
            return dataTypeProvider.getDataType("NUMBER");
        }
        else {
            return null;
        }
    }
    
    public static Column createColumn(String columnName, DataType dataType) {
        Column column = new Column(columnName, dataType);
        // Precision is set to 1 only when the type both allows and requires it, and dataType must
        // not be null.
        if (dataType.isAllowPrecision()) {
            if (dataType.isPrecisionRequired()) {
                column.setPrecision(new Long(1));
            }
        }
    
        return column;
    }
}
