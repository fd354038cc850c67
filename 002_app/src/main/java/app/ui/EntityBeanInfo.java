package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity bean as a deployment descriptor names it: its EJB name, the table it is stored in
 * (null where none is defined) and its container-managed fields.
 */
public class EntityBeanInfo {

    private final String name;

    private final String tableName;

    private final List cmpFields = new ArrayList();

    public EntityBeanInfo(String name, String tableName) {
        this.name = name;
        this.tableName = tableName;
    }

    public String getName() {
        return name;
    }

    public boolean isTableDefined() {
        // A null table name and an empty one both count as no table.
        return tableName != null && tableName.length() > 0;
    }

    public String getTableName() {
        return tableName;
    }

    public void addCmpField(CmpFieldInfo field) {
        cmpFields.add(field);
    }

    public CmpFieldInfo[] getCmpFields() {
        // A new array on each call, with the fields in the order they were added.
        return (CmpFieldInfo[]) cmpFields.toArray(new CmpFieldInfo[cmpFields.size()]);
    }
}
